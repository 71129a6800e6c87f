/*
 * Holds one page of a store's order list: the total page count and the orders on this page. Each
 * order carries buyer details, state codes, an item count, the total price as text and its goods
 * list. Setters store the given references as they are, and neither class checks values.
 */
package com.prirebex.qdz.merchant.order.bean;

import java.util.List;

/**
 * One page of the store's orders, with the page count.
 */
public class MerchantOrderChildListBean {
    /**
     * Stays 0 until set, so an unset count looks the same as an empty store.
     */
    private int pages;
    /**
     * Null until setResult runs, so callers check it before iterating.
     */
    private List<MerchantOrderChildGoodsListBean> result;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<MerchantOrderChildGoodsListBean> getResult() {
        return result;
    }

    public void setResult(List<MerchantOrderChildGoodsListBean> result) {
        this.result = result;
    }

    /**
     * One order. order_source: 0 consignment, 1 own sale; order_status is the order state code (30
     * once shipped); totalPrice is a decimal string.
     */
    public static class MerchantOrderChildGoodsListBean {
        private String id;
        private String nickName;
        private String userLogo;
        /**
         * Accepts any int, so nothing here enforces the 0 or 1 range.
         */
        private int order_source;
        private int order_status;
        private int sum_count;
        /**
         * Kept as text so the decimals stay as sent; MathUtil's String formatters can format it
         * for display.
         */
        private String totalPrice;
        /**
         * Null until setGoodsList runs.
         */
        private List<MerchantOrderChildGoodsBean> goodsList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getUserLogo() {
            return userLogo;
        }

        public void setUserLogo(String userLogo) {
            this.userLogo = userLogo;
        }

        public int getOrder_source() {
            return order_source;
        }

        public void setOrder_source(int order_source) {
            this.order_source = order_source;
        }

        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public int getSum_count() {
            return sum_count;
        }

        public void setSum_count(int sum_count) {
            this.sum_count = sum_count;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public List<MerchantOrderChildGoodsBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<MerchantOrderChildGoodsBean> goodsList) {
            this.goodsList = goodsList;
        }
    }
}
