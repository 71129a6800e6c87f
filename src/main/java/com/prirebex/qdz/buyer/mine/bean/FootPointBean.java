/*
 * Holds one page of footprint data as plain mutable fields. The outer bean carries a page count
 * and a list of ListEntity groups, and each group carries its own list of ListItemEntity entries,
 * so a caller reaches an item through getResult and then getFootLists. Nothing here checks or
 * fills values: a field that is never set stays at its Java default, which is 0 or 0.0 for numbers
 * and null for strings and lists. Getters hand back the stored list objects themselves, so
 * changing a returned list changes this bean.
 */
package com.prirebex.qdz.buyer.mine.bean;

import java.util.List;

/**
 * Browsing footprints grouped by time: ListEntity is one group (addTime starts with the date),
 * ListItemEntity one goods in it. A page holds the page count and the groups; a group's id is
 * what deleting it takes.
 */
public class FootPointBean {

    /**
     * pages counts pages, not items. It is independent of result's size, and nothing here keeps
     * the two consistent.
     */
    private int pages;
    /**
     * Null until set, so a caller that iterates it needs a null check; an empty list and an unset
     * one are different states.
     */
    private List<ListEntity> result;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<ListEntity> getResult() {
        return result;
    }

    public void setResult(List<ListEntity> result) {
        this.result = result;
    }

    public static class ListEntity {

        /**
         * The id is a String, so ids are compared with equals rather than ==; an unset id is null.
         */
        private String id;
        /**
         * addTime is kept as raw text; no parsing or date handling happens here.
         */
        private String addTime;
        /**
         * Null until set; the getter returns this same list, not a copy.
         */
        private List<ListItemEntity> footLists;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public List<ListItemEntity> getFootLists() {
            return footLists;
        }

        public void setFootLists(List<ListItemEntity> footLists) {
            this.footLists = footLists;
        }

        public static class ListItemEntity {

            /**
             * healthStatus and healthPrice are read and set independently, and nothing here links
             * healthPrice to goods_price.
             */
            private int healthStatus;
            private double healthPrice;
            /**
             * Kept as text, as the server sends it.
             */
            private String goods_price;
            /**
             * goods_sale is an int, so an unset value reads as 0 and cannot be told apart from a
             * sent 0.
             */
            private int goods_sale;
            private String goods_name;
            private String goods_img_path;
            /**
             * delete_status and goods_status are plain ints with no constants defined here; an
             * unset value reads as 0.
             */
            private int delete_status;
            private int goods_status;
            /**
             * goods_id and storeId are Strings, so compare them with equals; either is null when
             * unset.
             */
            private String goods_id;
            private String ownSale;
            private String storeId;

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

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public int getGoods_sale() {
                return goods_sale;
            }

            public void setGoods_sale(int goods_sale) {
                this.goods_sale = goods_sale;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_img_path() {
                return goods_img_path;
            }

            public void setGoods_img_path(String goods_img_path) {
                this.goods_img_path = goods_img_path;
            }

            public int getDelete_status() {
                return delete_status;
            }

            public void setDelete_status(int delete_status) {
                this.delete_status = delete_status;
            }

            public int getGoods_status() {
                return goods_status;
            }

            public void setGoods_status(int goods_status) {
                this.goods_status = goods_status;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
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
}
