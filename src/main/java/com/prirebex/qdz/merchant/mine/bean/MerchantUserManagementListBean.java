/*
 * Models one page of a store's buyers. The outer class holds the page count and the list, and the
 * nested class holds one buyer's profile with order, refund and return figures. All members are
 * plain fields with no derived values or cross-checks.
 */
package com.prirebex.qdz.merchant.mine.bean;

import java.util.List;

/**
 * One page of the store's buyers with their order figures, with the page count.
 */
public class MerchantUserManagementListBean {
    private int pages;
    /**
     * Null until set, so an absent list reaches callers as null, not as an empty list.
     */
    private List<MerchantUserManagementUserBean> result;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<MerchantUserManagementUserBean> getResult() {
        return result;
    }

    public void setResult(List<MerchantUserManagementUserBean> result) {
        this.result = result;
    }

    /**
     * One buyer: name, logo, mobile, first order time, order/refund/return counts and amounts.
     */
    public static class MerchantUserManagementUserBean {
        private String nickName;
        private String userLogo;
        private String mobile;
        /**
         * Kept as a String with no parsing, so any date handling happens wherever it is read.
         */
        private String payTime;
        /**
         * orderCount and orderAmount are independent fields: nothing derives one from the other.
         */
        private int orderCount;
        /**
         * Nothing checks that refundCount or returnCount stay within orderCount. A record of 2
         * orders and 3 refunds is stored as given.
         */
        private int refundCount;
        private int returnCount;
        /**
         * Defaults to 0.0 when never set, like the refund and return amounts, so an absent amount
         * reads as zero.
         */
        private double orderAmount;
        private double refundAmount;
        private double returnAmount;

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

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public int getRefundCount() {
            return refundCount;
        }

        public void setRefundCount(int refundCount) {
            this.refundCount = refundCount;
        }

        public int getReturnCount() {
            return returnCount;
        }

        public void setReturnCount(int returnCount) {
            this.returnCount = returnCount;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public double getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(double refundAmount) {
            this.refundAmount = refundAmount;
        }

        public double getReturnAmount() {
            return returnAmount;
        }

        public void setReturnAmount(double returnAmount) {
            this.returnAmount = returnAmount;
        }
    }
}
