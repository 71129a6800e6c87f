/*
 * Holds one page of favourite goods: pages gives the page count and result holds the goods of this
 * page as resultBean items. Each item mixes int flags, String codes, double prices and place names
 * with no checks or conversions, so a reader compares each field in its own type: ints by value
 * and Strings with equals. Unset ints read 0, doubles 0.0 and Strings null.
 */
package com.prirebex.qdz.buyer.mine.bean;

import java.util.List;

/**
 * A page of favourite goods: the page count and the goods on this page. Flags such as pin,
 * healthStatus and crossBorderFlag are 1 when set; goodsStatus and deleteStatus are 0 for goods
 * still on sale.
 */
public class FavoriteBean {

    /**
     * Defaults to 0 when unset, which a reader sees as no pages at all.
     */
    private int pages;
    /**
     * Null when unset; nothing here replaces a missing list with an empty one.
     */
    private List<resultBean> result;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<resultBean> getResult() {
        return result;
    }

    public void setResult(List<resultBean> result) {
        this.result = result;
    }

    /**
     * The lower-case name is the nested type that result holds; each instance is one favourite
     * good.
     */
    public static class resultBean {

        private int pin;
        /**
         * enoughGive and enoughReduce are ints whose meaning this class does not define; each
         * reads 0 when unset.
         */
        private int enoughGive;
        private int enoughReduce;
        private String goodsName;
        private String goods_photo;
        private int healthStatus;
        /**
         * price and healthPrice are doubles that default to 0.0, so a missing price cannot be told
         * apart from a price of zero.
         */
        private double price;
        private double healthPrice;
        /**
         * sourceFlag, sourceCodeKind and ownSale are Strings, even where the name reads like a
         * flag, so they compare with equals, and an absent value is null rather than 0.
         */
        private String sourceFlag;
        /**
         * The place names come as three plain Strings with no ids, unlike AddressListBean, which
         * pairs each region name with an id.
         */
        private String provinceName;
        private String cityName;
        private String countyName;
        private String goodsTagName;
        private String sourceCodeKind;
        /**
         * crossBorderFlag is an int while nationalityFlag below is a String, so the two are read
         * in different ways.
         */
        private int crossBorderFlag;
        private String nationalityFlag;
        private String nationality;
        /**
         * An unset goodsStatus or deleteStatus reads 0, the on-sale value, so a missing status
         * looks the same as goods on sale.
         */
        private int goodsStatus;
        private int deleteStatus;
        /**
         * goodsId and storeId are kept as text, so equals, not ==, compares them.
         */
        private String goodsId;
        private String ownSale;
        private String storeId;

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

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoods_photo() {
            return goods_photo;
        }

        public void setGoods_photo(String goods_photo) {
            this.goods_photo = goods_photo;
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

        public String getSourceFlag() {
            return sourceFlag;
        }

        public void setSourceFlag(String sourceFlag) {
            this.sourceFlag = sourceFlag;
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

        public String getNationalityFlag() {
            return nationalityFlag;
        }

        public void setNationalityFlag(String nationalityFlag) {
            this.nationalityFlag = nationalityFlag;
        }

        public String getNationality() {
            return nationality;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(int goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public int getDeleteStatus() {
            return deleteStatus;
        }

        public void setDeleteStatus(int deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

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
    }
}
