/*
 * Holds one page of the buyer's returns list, with a page count and the goods lines on that page.
 * Each ListBean holds one returned goods line: its store, picture, spec text, count and price, and
 * its after-sale state already given as text. No code here maps a state number to words, so
 * saleAfterState can be shown as it is received.
 */
package com.prirebex.qdz.buyer.returns.bean;

import java.util.List;

/**
 * Returns list page (退货列表) returned by getReturnsList: one ListBean per returned goods line,
 * with its after-sale state as text.
 */
public class ReturnsListBean {

    /**
     * Total number of pages. It is 0 until it is set, so a missing value cannot be told apart from
     * a real 0.
     */
    private int pages;
    /**
     * This is null until it is set, so callers check it before iterating.
     */
    private List<ListBean> list;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * The id of the returned goods line, kept as text rather than as a number.
         */
        private String id;
        private String store_name;
        private String goods_name;
        private String goods_mainphoto_path;
        private String goods_gsp_val;
        /**
         * goods_count is an int, but goods_price stays a String, so the price must be parsed
         * before any arithmetic is done with it.
         */
        private int goods_count;
        private String goods_price;
        /**
         * This is already display text, so no lookup from a state number is needed.
         */
        private String saleAfterState;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_mainphoto_path() {
            return goods_mainphoto_path;
        }

        public void setGoods_mainphoto_path(String goods_mainphoto_path) {
            this.goods_mainphoto_path = goods_mainphoto_path;
        }

        public String getGoods_gsp_val() {
            return goods_gsp_val;
        }

        public void setGoods_gsp_val(String goods_gsp_val) {
            this.goods_gsp_val = goods_gsp_val;
        }

        public int getGoods_count() {
            return goods_count;
        }

        public void setGoods_count(int goods_count) {
            this.goods_count = goods_count;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getSaleAfterState() {
            return saleAfterState;
        }

        public void setSaleAfterState(String saleAfterState) {
            this.saleAfterState = saleAfterState;
        }
    }
}
