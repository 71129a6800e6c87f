/*
 * Models one page of the merchant's own library goods. The outer class holds the page count and
 * the item list, and the nested class holds one item with its listing status and review note. All
 * members are plain fields with getters and setters, with no checks or derived values.
 */
package com.prirebex.qdz.merchant.library.bean;

import java.util.List;

/**
 * One page of goods in the merchant's goods library, with the total page count.
 */
public class MerchantGoodsLibraryChildBean {
    private int totalPage;
    /**
     * Null until set, so an absent list reaches callers as null, not as an empty list.
     */
    private List<MerchantLibraryGoodsBean> list;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<MerchantLibraryGoodsBean> getList() {
        return list;
    }

    public void setList(List<MerchantLibraryGoodsBean> list) {
        this.list = list;
    }

    /**
     * One library goods item. goods_status: 0 on sale, 1 in the warehouse, -1 delisted, -2 delisted
     * for violation, -5 under review, -6 review failed (refuse_info holds the reason).
     */
    public static class MerchantLibraryGoodsBean {
        /**
         * A library item carries one id, unlike the platform item, which has goodsId and
         * cloudGoodsId.
         */
        private String id;
        private String title;
        private String pictureList;
        private String provinceName;
        private String cityName;
        private int storeCount;
        private double minPrice;
        /**
         * Not checked against minPrice; nothing keeps the range in order.
         */
        private double maxPrice;
        private int storeSaleCount;
        /**
         * Defaults to 0 when never set, and 0 is the on-sale code, so an item with no status reads
         * as on sale.
         */
        private int goods_status;
        /**
         * Stays null unless set. It is meaningful only alongside the review-failed status, so read
         * it only in that case.
         */
        private String refuse_info;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public int getGoods_status() {
            return goods_status;
        }

        /**
         * Accepts any int, so a code outside the listed ones is stored unchanged.
         */
        public void setGoods_status(int goods_status) {
            this.goods_status = goods_status;
        }

        public String getRefuse_info() {
            return refuse_info;
        }

        public void setRefuse_info(String refuse_info) {
            this.refuse_info = refuse_info;
        }
    }
}
