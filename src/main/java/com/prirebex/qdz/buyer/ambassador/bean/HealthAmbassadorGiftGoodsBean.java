/*
 * Plain data holder for one gift-pack item: a name, a price and a picture string, each read and
 * written through its own getter and setter with no checks.
 */
package com.prirebex.qdz.buyer.ambassador.bean;

/**
 * One goods item inside a gift pack.
 */
public class HealthAmbassadorGiftGoodsBean {
    private String goodsName;
    /**
     * The price is a double, so a decimal amount may be stored as a close binary approximation,
     * and nothing here limits its range.
     */
    private double goodsPrice;
    private String pictureUrl;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
