/*
 * Models one page of platform goods. The outer class holds the page count and the item list, and
 * the nested class holds one item's fields plus a tick flag set on the client. Every member is a
 * plain field with a getter and setter, with no checks, copying or derived values.
 */
package com.prirebex.qdz.merchant.home.bean;

import java.util.List;

/**
 * One page of platform (cloud) goods a merchant can take on, with the total page count.
 */
public class MerchantHomeGoodsListBean {
    /**
     * Stays 0 if never set, so a page count that is absent reads as zero pages.
     */
    private int totalPage;
    /**
     * Null until set, so a page with no list reaches callers as null rather than as an empty list.
     */
    private List<MerchantHomeGoodsBean> list;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Returns the stored list itself, so adding items or ticking them through it changes this
     * bean's own list.
     */
    public List<MerchantHomeGoodsBean> getList() {
        return list;
    }

    public void setList(List<MerchantHomeGoodsBean> list) {
        this.list = list;
    }

    /**
     * One platform goods item. check is set on the client when the row is ticked.
     */
    public static class MerchantHomeGoodsBean {
        private String goodsId;
        /**
         * A second id kept apart from goodsId; nothing here links the two or requires both.
         */
        private String cloudGoodsId;
        private String title;
        /**
         * Held as one String despite its name; this class does no splitting into separate
         * pictures.
         */
        private String pictureList;
        private String provinceName;
        private String cityName;
        private int storeCount;
        private double minPrice;
        /**
         * Nothing keeps minPrice at or below maxPrice, and equal values such as 9.9 and 9.9 are
         * stored as given.
         */
        private double maxPrice;
        private int storeSaleCount;
        /**
         * Defaults to false, so every new or freshly decoded item starts unticked until
         * setCheck(true).
         */
        private boolean check;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getCloudGoodsId() {
            return cloudGoodsId;
        }

        public void setCloudGoodsId(String cloudGoodsId) {
            this.cloudGoodsId = cloudGoodsId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPictureList() {
            return pictureList;
        }

        public void setPictureList(String pictureList) {
            this.pictureList = pictureList;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public int getStoreCount() {
            return storeCount;
        }

        public void setStoreCount(int storeCount) {
            this.storeCount = storeCount;
        }

        public double getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(double minPrice) {
            this.minPrice = minPrice;
        }

        public double getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(double maxPrice) {
            this.maxPrice = maxPrice;
        }

        public int getStoreSaleCount() {
            return storeSaleCount;
        }

        public void setStoreSaleCount(int storeSaleCount) {
            this.storeSaleCount = storeSaleCount;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
