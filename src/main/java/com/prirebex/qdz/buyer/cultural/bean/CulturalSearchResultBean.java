/*
 * Describes one goods row of a goods search, for the screen that picks goods to attach to culture
 * content; the outer class only groups the nested row type. Each row holds display data (title,
 * picture, prices, sales count, tag, source code kind, place names, nationality) next to the int
 * flags and the selected tick, and every field is reached through a plain getter and setter pair.
 */
package com.prirebex.qdz.buyer.cultural.bean;

/**
 * Goods search result (各地服务器商品搜索品牌数据) used when choosing goods for culture content.
 */
public class CulturalSearchResultBean {
    /**
     * One goods of the search result. The int flags (pin, enoughGive, enoughReduce, sourceFlag,
     * crossBorderFlag, healthStatus) count only when 1. selected is the local tick state of the
     * choose list.
     */
    public static class SearchResultBean {
        /**
         * Until set, every field keeps the language default: null for the Strings, 0 for the ints
         * and doubles, false for selected. A row built without a flag therefore reads 0, which
         * counts as off.
         */
        private String title;
        /**
         * pictureList is a single String despite its name; nothing here splits or checks it, and
         * the getter returns exactly what was set.
         */
        private String pictureList;
        /**
         * price and healthPrice are separate doubles with no link between them; nothing in this
         * class chooses which one to show.
         */
        private double price;
        private double healthPrice;
        private int healthStatus;
        /**
         * storeSaleCount has no range check, so any int a caller sets, negative included, is kept
         * as it is.
         */
        private int storeSaleCount;
        private int pin;
        private int enoughGive;
        private int enoughReduce;
        private int sourceFlag;
        private String goodsTagName;
        private String sourceCodeKind;
        /**
         * Province, city and county are three independent Strings; a caller that joins them into
         * one place name must allow for any of them being null.
         */
        private String provinceName;
        private String cityName;
        private String countyName;
        /**
         * crossBorderFlag and the two nationality Strings are stored independently; nothing here
         * keeps them consistent, so a row can hold a nationality while crossBorderFlag is 0.
         */
        private int crossBorderFlag;
        private String nationality;
        private String nationalityFlag;
        /**
         * A new row starts unticked. setSelected changes only this row, so a list that allows one
         * choice must untick the other rows itself.
         */
        private boolean selected;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * The setters store the value they are given, null included, and the getters return it
         * unchanged, with no conversion in either direction.
         */
        public String getPictureList() {
            return pictureList;
        }

        public void setPictureList(String pictureList) {
            this.pictureList = pictureList;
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

        public int getHealthStatus() {
            return healthStatus;
        }

        public void setHealthStatus(int healthStatus) {
            this.healthStatus = healthStatus;
        }

        public int getStoreSaleCount() {
            return storeSaleCount;
        }

        public void setStoreSaleCount(int storeSaleCount) {
            this.storeSaleCount = storeSaleCount;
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

        /**
         * The boolean property uses the isSelected form that JavaBeans naming gives booleans, not
         * getSelected.
         */
        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
