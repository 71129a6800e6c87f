/*
 * Models one page of after-sale records, three levels deep: the page holds the records, and each
 * record holds its goods lines. A record carries three status fields, and saleType decides which
 * of them applies. Every member is a plain field with no derived values, so counts and prices are
 * stored exactly as set and never recomputed from the goods lines.
 */
package com.prirebex.qdz.merchant.order.bean;

import java.util.List;

/**
 * One page of the store's after-sale records, with the page count.
 */
public class MerchantAftermarketListBean {
    private int pages;
    /**
     * Holds after-sale records despite its name. It is null until set, so an absent list reaches
     * callers as null.
     */
    private List<MerchantAftermarketBean> orderList;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<MerchantAftermarketBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<MerchantAftermarketBean> orderList) {
        this.orderList = orderList;
    }

    /**
     * One after-sale record. orderSource: 0 consignment, 1 own sale. saleType 0 is a refund on a
     * normal order (orderStatus holds the state); otherwise refundStatus and goodsReturnStatus do.
     */
    public static class MerchantAftermarketBean {
        private String id;
        /**
         * A second id kept apart from id; nothing here links the two.
         */
        private String orderFromId;
        private String nickName;
        private String userLogo;
        /**
         * Defaults to 0 when never set, which is the consignment code, so a record with no source
         * reads as consignment.
         */
        private int orderSource;
        /**
         * Picks which status applies. For example, saleType 2 means orderStatus is ignored and
         * refundStatus with goodsReturnStatus is read. Left unset it is 0, so the record reads as
         * a normal-order refund.
         */
        private int saleType;
        private int orderStatus;
        private int refundStatus;
        private int goodsReturnStatus;
        /**
         * Stored as given, not summed from goodsInfo. With lines of goodsCount 1 and 2, this holds
         * 3 only if 3 was set.
         */
        private int sumGoodsCount;
        /**
         * Independent of the lines' goodsPrice and goodsCount; no total is computed here.
         */
        private double refundPrice;
        private List<goodsInfoBean> goodsInfo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderFromId() {
            return orderFromId;
        }

        public void setOrderFromId(String orderFromId) {
            this.orderFromId = orderFromId;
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

        public int getOrderSource() {
            return orderSource;
        }

        public void setOrderSource(int orderSource) {
            this.orderSource = orderSource;
        }

        public int getSaleType() {
            return saleType;
        }

        public void setSaleType(int saleType) {
            this.saleType = saleType;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public int getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(int refundStatus) {
            this.refundStatus = refundStatus;
        }

        public int getGoodsReturnStatus() {
            return goodsReturnStatus;
        }

        public void setGoodsReturnStatus(int goodsReturnStatus) {
            this.goodsReturnStatus = goodsReturnStatus;
        }

        public int getSumGoodsCount() {
            return sumGoodsCount;
        }

        public void setSumGoodsCount(int sumGoodsCount) {
            this.sumGoodsCount = sumGoodsCount;
        }

        public double getRefundPrice() {
            return refundPrice;
        }

        public void setRefundPrice(double refundPrice) {
            this.refundPrice = refundPrice;
        }

        public List<goodsInfoBean> getGoodsInfo() {
            return goodsInfo;
        }

        public void setGoodsInfo(List<goodsInfoBean> goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        /**
         * One goods line of an after-sale record; goodsGspVal may hold "<br>" between specification
         * values.
         */
        public static class goodsInfoBean {
            private String goodsName;
            private String goodsPhotoPath;
            /**
             * When shown as plain text, "<br>" appears literally, as in "Red<br>XL". To put values
             * on separate lines, render it as HTML or turn it into line breaks.
             */
            private String goodsGspVal;
            private double goodsPrice;
            private int goodsCount;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsPhotoPath() {
                return goodsPhotoPath;
            }

            public void setGoodsPhotoPath(String goodsPhotoPath) {
                this.goodsPhotoPath = goodsPhotoPath;
            }

            public String getGoodsGspVal() {
                return goodsGspVal;
            }

            public void setGoodsGspVal(String goodsGspVal) {
                this.goodsGspVal = goodsGspVal;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public int getGoodsCount() {
                return goodsCount;
            }

            public void setGoodsCount(int goodsCount) {
                this.goodsCount = goodsCount;
            }
        }
    }
}
