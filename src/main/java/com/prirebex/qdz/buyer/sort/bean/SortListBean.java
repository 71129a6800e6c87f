/*
 * Holds one page of goods results: paging counters plus a list of GoodsListBean rows. Each row
 * only stores values through getters and setters; SortListAdapter reads its flags, prices, tag
 * text and place names to lay out a goods row. Int flags default to 0, so an unset flag counts as
 * off in the adapter's equals-1 checks.
 */
package com.prirebex.qdz.buyer.sort.bean;

import java.util.List;

public class SortListBean {


    /**
     * Paging values; as int fields they read 0 until set.
     */
    private int pageNo;
    private int totalCount;
    private int totalPage;
    /**
     * Goods for this page; stays null until setList is called.
     */
    private List<GoodsListBean> list;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<GoodsListBean> getList() {
        return list;
    }

    public void setList(List<GoodsListBean> list) {
        this.list = list;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing SortListBean, and code
     * outside creates one with outer.new GoodsListBean().
     */
    public class GoodsListBean {

        /**
         * Price kept as text and passed to MathUtil's price formatters, unlike healthPrice, which
         * is a double.
         */
        private String price;
        private String gc_id;
        private String provinceName;
        private String title;
        private String pictureList;
        /**
         * The adapter compares this with "1" to decide whether to show the composed province, city
         * and county text and the identification badge.
         */
        private String sourceFlag;
        private String storeSaleCount;
        private String countyName;
        private String agentStoreId;
        /**
         * A string of digits; the adapter adds one consignment label for each digit 1 to 4 it
         * contains, so "24" yields two labels.
         */
        private String sourceCodeKind;
        /**
         * Value 1 allows the nationality row, which also needs nationality and nationalityFlag to
         * be non-empty.
         */
        private int crossBorderFlag;
        private String nationality;
        /**
         * Either a full URL or a path that the adapter appends to its static host prefix; any
         * value containing "http" counts as full.
         */
        private String nationalityFlag;
        /**
         * pin, enoughReduce and enoughGive each add one title tag only when exactly 1.
         */
        private int pin;
        private int enoughReduce;
        private String ownSale;
        private String cityName;
        private String goodsId;
        /**
         * Free text matched by substring: 一县一特 or 1县1特, 扶贫 and 生态 each add a label, so one value
         * can yield several.
         */
        private String goodsTagName;
        private int enoughGive;
        /**
         * Read only when healthStatus is 1, and formatted with or without sign depending on the
         * ambassador layout.
         */
        private double healthPrice;
        /**
         * Value 1 selects one of the two health price layouts; any other value shows the normal
         * price only.
         */
        private int healthStatus;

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

        public int getHealthStatus() {
            return healthStatus;
        }

        public void setHealthStatus(int healthStatus) {
            this.healthStatus = healthStatus;
        }

        public double getHealthPrice() {
            return healthPrice;
        }

        public void setHealthPrice(double healthPrice) {
            this.healthPrice = healthPrice;
        }

        public int getEnoughReduce() {
            return enoughReduce;
        }

        public void setEnoughReduce(int enoughReduce) {
            this.enoughReduce = enoughReduce;
        }

        public int getEnoughGive() {
            return enoughGive;
        }

        public void setEnoughGive(int enoughGive) {
            this.enoughGive = enoughGive;
        }

        public int getPin() {
            return pin;
        }

        public void setPin(int pin) {
            this.pin = pin;
        }

        public String getGoodsTagName() {
            return goodsTagName;
        }

        public void setGoodsTagName(String goodsTagName) {
            this.goodsTagName = goodsTagName;
        }

        public String getOwnSale() {
            return ownSale;
        }

        public void setOwnSale(String ownSale) {
            this.ownSale = ownSale;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getGc_id() {
            return gc_id;
        }

        public void setGc_id(String gc_id) {
            this.gc_id = gc_id;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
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

        public String getSourceFlag() {
            return sourceFlag;
        }

        public void setSourceFlag(String sourceFlag) {
            this.sourceFlag = sourceFlag;
        }

        public String getStoreSaleCount() {
            return storeSaleCount;
        }

        public void setStoreSaleCount(String storeSaleCount) {
            this.storeSaleCount = storeSaleCount;
        }

        public String getCountyName() {
            return countyName;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public String getAgentStoreId() {
            return agentStoreId;
        }

        public void setAgentStoreId(String agentStoreId) {
            this.agentStoreId = agentStoreId;
        }
    }
}
