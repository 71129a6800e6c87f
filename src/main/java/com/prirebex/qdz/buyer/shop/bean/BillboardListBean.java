/*
 * Carries two lists of goods entries for a billboard, one named for favorite count and one for
 * sale count, as plain properties with no logic of their own. Each entry is a BillboardGoodsBean
 * holding title, id, tag, prices, counters, flags, location names and a picture string. Nothing
 * here sorts, filters or checks the lists, so any order they have is whatever the code that fills
 * them gave them.
 */
package com.prirebex.qdz.buyer.shop.bean;

import java.util.List;

public class BillboardListBean {

    /**
     * Stays null until the setter runs; callers that read it before the data is filled in get
     * null, not an empty list.
     */
    private List<BillboardGoodsBean> listOrderByFavoriteCount;

    /**
     * Same contract as the favorite-count list: null until set, and kept exactly as given, with no
     * copy or sort.
     */
    private List<BillboardGoodsBean> listOrderBySaleCount;

    public List<BillboardGoodsBean> getListOrderByFavoriteCount() {
        return listOrderByFavoriteCount;
    }

    public void setListOrderByFavoriteCount(List<BillboardGoodsBean> listOrderByFavoriteCount) {
        this.listOrderByFavoriteCount = listOrderByFavoriteCount;
    }

    public List<BillboardGoodsBean> getListOrderBySaleCount() {
        return listOrderBySaleCount;
    }

    public void setListOrderBySaleCount(List<BillboardGoodsBean> listOrderBySaleCount) {
        this.listOrderBySaleCount = listOrderBySaleCount;
    }

    /**
     * A non-static inner class, so every instance holds a reference to an enclosing
     * BillboardListBean and cannot be created without one.
     */
    public class BillboardGoodsBean {
        private String title;
        private String goodsId;
        private String goodsTagName;
        /**
         * Stored as a double, so decimal amounts carry binary rounding; formatting for display is
         * left to the caller.
         */
        private double price;
        /**
         * Like every int field here, reads 0 when the data never supplied it, so 0 cannot be told
         * apart from a missing value.
         */
        private int pin;
        private int storeSaleCount;
        private int combinStatus;
        private int crossBorderFlag;
        private String provinceName;
        private String cityName;
        private String countyName;
        /**
         * A single String, not a collection; any splitting into separate pictures is up to the
         * code that reads it.
         */
        private String pictureList;
        private int favoriteCount;
        private int enoughReduce;
        private int enoughGive;
        private String nationality;
        /**
         * A second price next to price, also a double, and 0.0 when unset.
         */
        private double yptMarketPrice;

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public int getCombinStatus() {
            return combinStatus;
        }

        public void setCombinStatus(int combinStatus) {
            this.combinStatus = combinStatus;
        }

        public String getCountyName() {
            return countyName;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public int getCrossBorderFlag() {
            return crossBorderFlag;
        }

        public void setCrossBorderFlag(int crossBorderFlag) {
            this.crossBorderFlag = crossBorderFlag;
        }

        public int getEnoughGive() {
            return enoughGive;
        }

        public void setEnoughGive(int enoughGive) {
            this.enoughGive = enoughGive;
        }

        public int getEnoughReduce() {
            return enoughReduce;
        }

        public void setEnoughReduce(int enoughReduce) {
            this.enoughReduce = enoughReduce;
        }

        public int getFavoriteCount() {
            return favoriteCount;
        }

        public void setFavoriteCount(int favoriteCount) {
            this.favoriteCount = favoriteCount;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsTagName() {
            return goodsTagName;
        }

        public void setGoodsTagName(String goodsTagName) {
            this.goodsTagName = goodsTagName;
        }

        public String getNationality() {
            return nationality;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public String getPictureList() {
            return pictureList;
        }

        public void setPictureList(String pictureList) {
            this.pictureList = pictureList;
        }

        public int getPin() {
            return pin;
        }

        public void setPin(int pin) {
            this.pin = pin;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public int getStoreSaleCount() {
            return storeSaleCount;
        }

        public void setStoreSaleCount(int storeSaleCount) {
            this.storeSaleCount = storeSaleCount;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getYptMarketPrice() {
            return yptMarketPrice;
        }

        public void setYptMarketPrice(double yptMarketPrice) {
            this.yptMarketPrice = yptMarketPrice;
        }
    }


}
