/*
 * Models a page of orders in two levels. The outer bean holds the page count and a list of
 * ListBeanX orders, and each order holds its own list of ListBean goods lines, so a caller calls
 * getList twice to reach a line. These types only store and return values and compute no totals,
 * so payPrice on an order is not checked against its lines. Field names mix underscore and camel
 * case, and each getter and setter pair follows its field's exact spelling, so renaming a field
 * means renaming its pair too.
 */
package com.prirebex.qdz.buyer.mine.bean;

import java.util.List;

/**
 * A page of the buyer's orders. ListBeanX is one order and ListBean one goods line in it; goods
 * prices are Strings.
 */
public class OrderListBean {

    /**
     * pages is independent of the list's size, and nothing here keeps the two consistent.
     */
    private int pages;
    /**
     * The outer list and each order's inner list share the name list but hold different types:
     * ListBeanX here and ListBean inside an order.
     */
    private List<ListBeanX> list;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

    /**
     * order_status: 0 cancelled, 10 to pay, 20 paid (to ship), 30 shipped (to receive), 40 received
     * (to review), 50 and up finished. addTime is in milliseconds.
     */
    public static class ListBeanX {

        /**
         * The order id is a String; ypt_orderId and summary_id are separate Strings held beside
         * it, and nothing here relates them.
         */
        private String id;
        private String store_name;
        /**
         * order_status is a plain int with no constants in this class. An unset value reads as 0,
         * the same number the class comment gives for a cancelled order, so a missing status
         * cannot be told apart from that state.
         */
        private int order_status;
        /**
         * addTime is a long so that millisecond values beyond the int range fit; for example,
         * 1,000,000,000,000 is far above Integer.MAX_VALUE (2,147,483,647) and still passes
         * straight to new java.util.Date(addTime).
         */
        private long addTime;
        /**
         * payPrice is a double while the line prices below are Strings, so combining them needs
         * the Strings parsed first.
         */
        private double payPrice;
        private String platformCode;
        private String ypt_orderId;
        private String summary_id;
        private List<ListBean> list;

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

        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public long getAddTime() {
            return addTime;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        public double getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(double payPrice) {
            this.payPrice = payPrice;
        }

        public String getPlatformCode() {
            return platformCode;
        }

        public void setPlatformCode(String platformCode) {
            this.platformCode = platformCode;
        }

        public String getYpt_orderId() {
            return ypt_orderId;
        }

        public void setYpt_orderId(String ypt_orderId) {
            this.ypt_orderId = ypt_orderId;
        }

        public String getSummary_id() {
            return summary_id;
        }

        public void setSummary_id(String summary_id) {
            this.summary_id = summary_id;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Image path text is stored as given; no URL is built here.
             */
            private String goods_mainphoto_path;
            private String goods_name;
            /**
             * goods_gsp_val, combinType and goods_type are held as Strings with no parsing or
             * allowed values checked.
             */
            private String goods_gsp_val;
            private String combinType;
            private String goods_type;
            /**
             * true_goods_price and goods_price are both Strings and are kept separate.
             * Double.parseDouble on either throws NumberFormatException for non-numeric text and
             * NullPointerException when the field is unset.
             */
            private String true_goods_price;
            private String goods_price;
            /**
             * reduce, reducedTotalPrice and couponReduce are doubles stored as given; nothing here
             * subtracts them from a price or recomputes reducedTotalPrice.
             */
            private double reduce;
            private double reducedTotalPrice;
            /**
             * whether_choose_gift and activity_type are plain ints with no constants here; unset
             * values read as 0.
             */
            private int whether_choose_gift;
            private int activity_type;
            private double couponReduce;
            /**
             * goods_count is an int. Multiplying it by a parsed String price gives a line amount,
             * for example 2 and "12.50" give 25.0, but no such product is computed in this class.
             */
            private int goods_count;

            public String getGoods_mainphoto_path() {
                return goods_mainphoto_path;
            }

            public void setGoods_mainphoto_path(String goods_mainphoto_path) {
                this.goods_mainphoto_path = goods_mainphoto_path;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_gsp_val() {
                return goods_gsp_val;
            }

            public void setGoods_gsp_val(String goods_gsp_val) {
                this.goods_gsp_val = goods_gsp_val;
            }

            public String getCombinType() {
                return combinType;
            }

            public void setCombinType(String combinType) {
                this.combinType = combinType;
            }

            public String getGoods_type() {
                return goods_type;
            }

            public void setGoods_type(String goods_type) {
                this.goods_type = goods_type;
            }

            public String getTrue_goods_price() {
                return true_goods_price;
            }

            public void setTrue_goods_price(String true_goods_price) {
                this.true_goods_price = true_goods_price;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public double getReduce() {
                return reduce;
            }

            public void setReduce(double reduce) {
                this.reduce = reduce;
            }

            public double getReducedTotalPrice() {
                return reducedTotalPrice;
            }

            public void setReducedTotalPrice(double reducedTotalPrice) {
                this.reducedTotalPrice = reducedTotalPrice;
            }

            public int getWhether_choose_gift() {
                return whether_choose_gift;
            }

            public void setWhether_choose_gift(int whether_choose_gift) {
                this.whether_choose_gift = whether_choose_gift;
            }

            public int getActivity_type() {
                return activity_type;
            }

            public void setActivity_type(int activity_type) {
                this.activity_type = activity_type;
            }

            public double getCouponReduce() {
                return couponReduce;
            }

            public void setCouponReduce(double couponReduce) {
                this.couponReduce = couponReduce;
            }

            public int getGoods_count() {
                return goods_count;
            }

            public void setGoods_count(int goods_count) {
                this.goods_count = goods_count;
            }
        }
    }
}
