/*
 * Carries the data of the title row of a multi-type list; BaseRecyclerViewAdapterHelper picks its
 * layout by the fixed type 2.
 */
package com.prirebex.qdz.buyer.detail.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Title row of the goods detail list: title, display price, collect state and tags. favoriteFlag 1
 * means collected.
 */
public class CommodityBasicBean implements MultiItemEntity {
    private String title;
    /**
     * Kept as text, unlike the double prices of the goods bean, so it can hold an already
     * formatted display value.
     */
    private String price;
    /**
     * collect and favoriteFlag are separate fields that nothing here keeps in step; setting one
     * does not change the other.
     */
    private boolean collect;
    private int favoriteFlag;
    private int sourceFlag;
    private String goodsTagName;

    /**
     * Row type 2 (title, price and collect state) of the detail list.
     */
    @Override
    public int getItemType() {
        // A constant that must stay distinct from the banner row's 1, or both rows would share one
        // layout.
        return 2;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public int getFavoriteFlag() {
        return favoriteFlag;
    }

    public void setFavoriteFlag(int favoriteFlag) {
        this.favoriteFlag = favoriteFlag;
    }

    public int getSourceFlag() {
        return sourceFlag;
    }

    public void setSourceFlag(int sourceFlag) {
        this.sourceFlag = sourceFlag;
    }

    public String getGoodsTagName() {
        return goodsTagName;
    }

    public void setGoodsTagName(String goodsTagName) {
        this.goodsTagName = goodsTagName;
    }
}
