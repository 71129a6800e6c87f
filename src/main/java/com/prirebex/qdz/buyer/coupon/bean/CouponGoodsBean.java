/*
 * Plain data holder with no logic of its own. The outer object pairs a page count with a list of
 * the nested item type, and each item only stores and returns its values through matching getter
 * and setter pairs. Nothing is checked or converted, so whatever a setter receives, including null
 * or a negative number, is what the getter later returns.
 */
package com.prirebex.qdz.buyer.coupon.bean;

import java.util.List;

/**
 * One page of goods that a coupon can be used on, with the total page count.
 */
public class CouponGoodsBean {
    /**
     * Stays 0 until set. Nothing in the class ties it to the size of list, so the two can
     * disagree.
     */
    private int totalPage;
    /**
     * Null until setList is called. A caller that iterates it needs a null check, since an unset
     * page and an empty page look different.
     */
    private List<GoodsListBean> list;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Returns the held list itself, not a copy, so changes a caller makes to it show in this bean.
     */
    public List<GoodsListBean> getList() {
        return list;
    }

    /**
     * Stores the reference as given, so a later change to the passed list is seen through getList.
     */
    public void setList(List<GoodsListBean> list) {
        this.list = list;
    }

    /**
     * One goods item. pin, enoughGive, enoughReduce, healthStatus and crossBorderFlag are 1 for
     * yes; sourceFlag "1" means the place of origin is shown.
     */
    public static class GoodsListBean {
        private String goodsId;
        private String ownSale;
        private String storeId;
        private String title;
        private String pictureList;
        /**
         * Like the other int flags below, it is 0 when never set. Under the 1-for-yes rule, an
         * unset flag therefore counts as no.
         */
        private int pin;
        private int enoughGive;
        private int enoughReduce;
        private int healthStatus;
        /**
         * A double, so sums carry binary rounding. For example, 0.1 + 0.2 gives
         * 0.30000000000000004, so round before showing or comparing.
         */
        private double price;
        /**
         * Stored independently of price. Nothing in this class chooses between the two or looks at
         * healthStatus.
         */
        private double healthPrice;
        /**
         * An int, so it holds at most 2147483647, and it starts at 0 when unset.
         */
        private int storeSaleCount;
        private String provinceName;
        private String cityName;
        private String countyName;
        /**
         * A String, so test it with "1".equals(sourceFlag) rather than ==. That form also gives
         * false when the field is null.
         */
        private String sourceFlag;
        private String goodsTagName;
        private String sourceCodeKind;
        /**
         * An int, unlike sourceFlag, so the two flags need different comparisons.
         */
        private int crossBorderFlag;
        private String nationality;
        private String nationalityFlag;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getOwnSale() {
            return ownSale;
        }

        public void setOwnSale(String ownSale) {
            this.ownSale = ownSale;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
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

        public int getPin() {
            return pin;
        }

        public void setPin(int pin) {
            this.pin = pin;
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

        public int getHealthStatus() {
            return healthStatus;
        }

        public void setHealthStatus(int healthStatus) {
            this.healthStatus = healthStatus;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getHealthPrice() {
            return healthPrice;
        }

        public void setHealthPrice(double healthPrice) {
            this.healthPrice = healthPrice;
        }

        public int getStoreSaleCount() {
            return storeSaleCount;
        }

        public void setStoreSaleCount(int storeSaleCount) {
            this.storeSaleCount = storeSaleCount;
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

        public String getCountyName() {
            return countyName;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public String getSourceFlag() {
            return sourceFlag;
        }

        public void setSourceFlag(String sourceFlag) {
            this.sourceFlag = sourceFlag;
        }

        public String getGoodsTagName() {
            return goodsTagName;
        }

        public void setGoodsTagName(String goodsTagName) {
            this.goodsTagName = goodsTagName;
        }

        public String getSourceCodeKind() {
            return sourceCodeKind;
        }

        public void setSourceCodeKind(String sourceCodeKind) {
            this.sourceCodeKind = sourceCodeKind;
        }

        public int getCrossBorderFlag() {
            return crossBorderFlag;
        }

        public void setCrossBorderFlag(int crossBorderFlag) {
            this.crossBorderFlag = crossBorderFlag;
        }

        public String getNationality() {
            return nationality;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public String getNationalityFlag() {
            return nationalityFlag;
        }

        public void setNationalityFlag(String nationalityFlag) {
            this.nationalityFlag = nationalityFlag;
        }
    }
}
