/*
 * Plain data holder: the outer object bundles a per-state tally, a page count and one page of
 * coupon rows, and the two nested types only store values through getter and setter pairs. No
 * field is validated or derived from another, so the tallies, the page count and the rows can
 * disagree. Any consistency has to be checked where the bean is read.
 */
package com.prirebex.qdz.buyer.coupon.bean;

import java.util.List;

/**
 * One page of the user's coupons, with the counts per state and the total page count.
 */
public class CouponListBean {
    /**
     * Null until setCount, so read it with a null check before asking for any tally.
     */
    private CountBean count;
    private int totalPage;
    /**
     * Null until set. getList hands back this same list, not a copy.
     */
    private List<MyCouponBean> list;

    public CountBean getCount() {
        return count;
    }

    public void setCount(CountBean count) {
        this.count = count;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<MyCouponBean> getList() {
        return list;
    }

    public void setList(List<MyCouponBean> list) {
        this.list = list;
    }

    /**
     * How many of the user's coupons are unused, used and expired.
     */
    public static class CountBean {
        /**
         * The three tallies are separate ints, and their sum is not stored. A total such as 3 + 1
         * + 2 = 6 has to be computed by the reader.
         */
        private int notUsedCount;
        private int usedCount;
        private int expiredCount;

        public int getNotUsedCount() {
            return notUsedCount;
        }

        public void setNotUsedCount(int notUsedCount) {
            this.notUsedCount = notUsedCount;
        }

        public int getUsedCount() {
            return usedCount;
        }

        public void setUsedCount(int usedCount) {
            this.usedCount = usedCount;
        }

        public int getExpiredCount() {
            return expiredCount;
        }

        public void setExpiredCount(int expiredCount) {
            this.expiredCount = expiredCount;
        }
    }

    /**
     * One coupon of the user. receiveType: 0 unused, 1 used, 2 expired; timeType 1 means valid for
     * receiveDayUse days after receiving, otherwise from startTime to endTime. showMore is set on
     * the client to expand the row.
     */
    public static class MyCouponBean {
        private String id;
        private String couponName;
        private int couponType;
        private String storeId;
        private String storeName;
        private String showClassId;
        /**
         * Stays 0 when unset, which under the 0/1/2 meaning above reads as unused.
         */
        private int receiveType;
        private int ableUse;
        /**
         * 0 when unset, which is not 1. An unset coupon therefore falls to the startTime/endTime
         * branch of the rule above.
         */
        private int timeType;
        /**
         * Only meaningful when timeType is 1, and stays 0 when unset.
         */
        private int receiveDayUse;
        /**
         * The times are kept as the strings received. Nothing here parses them, so compare or
         * format them where they are used.
         */
        private String startTime;
        private String endTime;
        /**
         * By the bean naming pattern, this field's getter is named getGetTime.
         */
        private String getTime;
        private int faceAmountType;
        /**
         * A double, so show it rounded. In double arithmetic, 10 - 9.9 gives 0.09999999999999964.
         */
        private double couponAmount;
        /**
         * Stored next to couponAmount with no check relating the two values.
         */
        private double couponOrderAmount;
        /**
         * Defaults to false, so a freshly built row is not expanded until the client sets it.
         */
        private boolean showMore;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getShowClassId() {
            return showClassId;
        }

        public void setShowClassId(String showClassId) {
            this.showClassId = showClassId;
        }

        public int getReceiveType() {
            return receiveType;
        }

        public void setReceiveType(int receiveType) {
            this.receiveType = receiveType;
        }

        public int getAbleUse() {
            return ableUse;
        }

        public void setAbleUse(int ableUse) {
            this.ableUse = ableUse;
        }

        public int getTimeType() {
            return timeType;
        }

        public void setTimeType(int timeType) {
            this.timeType = timeType;
        }

        public int getReceiveDayUse() {
            return receiveDayUse;
        }

        public void setReceiveDayUse(int receiveDayUse) {
            this.receiveDayUse = receiveDayUse;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getGetTime() {
            return getTime;
        }

        public void setGetTime(String getTime) {
            this.getTime = getTime;
        }

        public int getFaceAmountType() {
            return faceAmountType;
        }

        public void setFaceAmountType(int faceAmountType) {
            this.faceAmountType = faceAmountType;
        }

        public double getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(double couponAmount) {
            this.couponAmount = couponAmount;
        }

        public double getCouponOrderAmount() {
            return couponOrderAmount;
        }

        public void setCouponOrderAmount(double couponOrderAmount) {
            this.couponOrderAmount = couponOrderAmount;
        }

        public boolean isShowMore() {
            return showMore;
        }

        public void setShowMore(boolean showMore) {
            this.showMore = showMore;
        }
    }
}
