/*
 * Holds one page of the recommended goods list as parsed data: the total page count and the goods
 * on this page. Each goods carries its ids, display texts, prices, int flags and origin parts. The
 * class has no logic, only getters and setters, so what a flag means lies in the code that reads
 * it.
 */
package com.prirebex.qdz.buyer.home.bean;

import java.util.List;

/**
 * Main goods list of the platform home recommendation (获取平台首页推荐数据主列表).
 */
public class ReCommendListBean {

    /**
     * The number of pages the list has in all; with it a caller can tell whether another page is
     * left, for example page 3 of a totalPage of 3 is the last.
     */
    private int totalPage;
    /**
     * The goods of this page only; it may be null.
     */
    private List<ListBean> list;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One recommended goods. The int flags count only when they are 1; sourceFlag 1 marks a
     * traced-origin goods.
     */
    public static class ListBean {
        /**
         * The ids are kept as strings, so they are compared with equals, not ==.
         */
        private String goodsId;
        /**
         * A string, not an int like the flags below.
         */
        private String ownSale;
        private String storeId;
        private String title;
        private String pictureUrl;
        private String origin;
        /**
         * A whole count that reads 0 when never set.
         */
        private int storeSaleCount;
        /**
         * Both prices are doubles with no rounding of their own.
         */
        private double marketPrice;
        private double healthPrice;
        /**
         * There are six int flags in all (healthStatus, pin, enoughGive, enoughReduce, sourceFlag,
         * crossBorderFlag); a new object holds 0 in each, so any flag left unset is off.
         */
        private int healthStatus;
        private int pin;
        private int enoughGive;
        private int enoughReduce;
        private int sourceFlag;
        private String goodsTagName;
        private String sourceCodeKind;
        /**
         * The origin split into province, city and county texts, kept apart from the single origin
         * text above.
         */
        private String provinceName;
        private String cityName;
        private String countyName;
        /**
         * One of the six int flags; nationality and nationalityFlag are texts that sit beside it.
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

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public int getStoreSaleCount() {
            return storeSaleCount;
        }

        public void setStoreSaleCount(int storeSaleCount) {
            this.storeSaleCount = storeSaleCount;
        }

        public double getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(double marketPrice) {
            this.marketPrice = marketPrice;
        }

        public double getHealthPrice() {
            return healthPrice;
        }

        public void setHealthPrice(double healthPrice) {
            this.healthPrice = healthPrice;
        }

        public int getHealthStatus() {
            return healthStatus;
        }

        public void setHealthStatus(int healthStatus) {
            this.healthStatus = healthStatus;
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

        public String getSourceCodeKind() {
            return sourceCodeKind;
        }

        public void setSourceCodeKind(String sourceCodeKind) {
            this.sourceCodeKind = sourceCodeKind;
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
