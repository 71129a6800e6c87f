/*
 * Holds one page of distribution orders that MyEarningsPresent.getDistributionOrderList requests
 * with a page number and a page size; the BaseModel around it goes whole to
 * MyEarningsView.onSuccessMyEarningsInfo. totalPage counts the pages, and list carries the orders
 * of the page that was asked for. Each OrderInfoBean mixes server fields with the expand flag,
 * which only the screen sets.
 */
package com.prirebex.qdz.buyer.mine.activity.myearnings.bean;

import java.util.List;

/**
 * A page of distribution orders. OrderInfoBean is one order; feeType 0 rewards contribution value,
 * others money. expand is screen state only.
 */
public class MyEarningsBean {

    /**
     * Defaults to 0 when unset; it counts pages, while the request's pageNum picks one of them.
     */
    private int totalPage;
    /**
     * Null when unset, so an empty page and a missing list are different cases for the reader.
     */
    private List<OrderInfoBean> list;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<OrderInfoBean> getList() {
        return list;
    }

    public void setList(List<OrderInfoBean> list) {
        this.list = list;
    }

    public static class OrderInfoBean {

        private String headUrl;
        /**
         * userType, orderState and settleState are integer codes whose values this class does not
         * define; each reads 0 when unset.
         */
        private int userType;
        private String nickName;
        private int orderState;
        /**
         * Kept as text, not as an epoch number like the earnings record times, so no date parsing
         * happens here.
         */
        private String createTime;
        private String mobile;
        private String orderId;
        /**
         * payFee, distributionValue and rebateFee are doubles that default to 0.0; rounding is
         * left to whoever formats them.
         */
        private double payFee;
        private int settleState;
        /**
         * An unset feeType is also 0, so it reads as the contribution-value case.
         */
        private int feeType;
        private double distributionValue;
        private double rebateFee;
        /**
         * Not filled from the order data; it starts false in each new object and only the screen
         * flips it, so it goes back to false whenever a page is loaded into new objects.
         */
        private boolean expand;

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getOrderState() {
            return orderState;
        }

        public void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public double getPayFee() {
            return payFee;
        }

        public void setPayFee(double payFee) {
            this.payFee = payFee;
        }

        public int getSettleState() {
            return settleState;
        }

        public void setSettleState(int settleState) {
            this.settleState = settleState;
        }

        public int getFeeType() {
            return feeType;
        }

        public void setFeeType(int feeType) {
            this.feeType = feeType;
        }

        public double getDistributionValue() {
            return distributionValue;
        }

        public void setDistributionValue(double distributionValue) {
            this.distributionValue = distributionValue;
        }

        public double getRebateFee() {
            return rebateFee;
        }

        public void setRebateFee(double rebateFee) {
            this.rebateFee = rebateFee;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }
    }
}
