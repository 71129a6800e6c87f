/*
 * Holds the coupons offered for an order, split into a usable list and an unusable list, each with
 * its own count field. The counts are stored apart from the lists, and nothing here keeps the two
 * in step. A caller that needs the real size should read it from the list itself. Each coupon is a
 * couponBean carrying its type, issuer, amounts, receive window, validity rule and a selection
 * flag set through setCheckFlag. All members are plain fields with getters and setters, and
 * nothing is computed.
 */
package com.prirebex.qdz.buyer.order.bean;

import java.util.List;

public class OrderCouponListBean {

    /**
     * The counts are ints that default to 0, and the lists are null until set, so readers must
     * handle both a missing list and an empty one.
     */
    private int unUsableListCount;
    private int usableListCount;
    /**
     * The getters return these list references directly, so edits made through them change this
     * bean's own lists.
     */
    private List<couponBean> usableList;
    private List<couponBean> unUsableList;

    public int getUnUsableListCount() {
        return unUsableListCount;
    }

    public void setUnUsableListCount(int unUsableListCount) {
        this.unUsableListCount = unUsableListCount;
    }

    public int getUsableListCount() {
        return usableListCount;
    }

    public void setUsableListCount(int usableListCount) {
        this.usableListCount = usableListCount;
    }

    public List<couponBean> getUsableList() {
        return usableList;
    }

    public void setUsableList(List<couponBean> usableList) {
        this.usableList = usableList;
    }

    public List<couponBean> getUnUsableList() {
        return unUsableList;
    }

    public void setUnUsableList(List<couponBean> unUsableList) {
        this.unUsableList = unUsableList;
    }

    /**
     * This is an inner (non-static) class, so each instance holds a reference to an
     * OrderCouponListBean. Creating one in code needs the form outer.new couponBean().
     */
    public class couponBean{
        /**
         * This is a String id, separate from the coupon's own id field below.
         */
        private String couponUserInfoId;
        //（0代表未选中，1代表选中）
        private int checkFlag;
        /**
         * The field is named isShowMore, but its accessors are isShowMore and setShowMore; it
         * defaults to false.
         */
        private boolean isShowMore;
        private String id;
        private String couponName;
        //优惠券类型（1满减，2折扣）
        private int couponType;
        //发行方（1云平台,2商家）
        private String issuer;
        //优惠券面值
        private double couponAmount;
        //面值满返现
        private double couponOrderAmount;
        //优惠券类型（1 固定面值，2浮动面值）
        private int faceAmountType;
        //优惠券领取结束时间
        private long receiveEndTime;
        //优惠券领取开始时间
        private long receiveBeginTime;
        //时间段（1是固定时间（优惠券的使用结束时间 = 领券结束时间+使用天数），2是固定天数）
        private int timeType;
        //领取当天起几天使用
        private int receiveDayUse;
        /**
         * startTime and endTime are Strings, while the receive window uses long values, so the two
         * ranges need different handling.
         */
        private String startTime;
        private String endTime;
        //（0代表未领取，1代表已领取）
        private int received;
        /**
         * issuerCouponCount and receiveCount are plain ints, and no relation between them is
         * enforced here.
         */
        private int issuerCouponCount;
        private int receiveCount;
        /**
         * Because the field is named getTime, its getter is getGetTime.
         */
        private String getTime;

        /**
         * couponReduce is a String, so any arithmetic on it needs parsing first.
         */
        private String couponReduce;


        public String getCouponUserInfoId() {
            return couponUserInfoId;
        }

        public void setCouponUserInfoId(String couponUserInfoId) {
            this.couponUserInfoId = couponUserInfoId;
        }

        public int getCheckFlag() {
            return checkFlag;
        }

        /**
         * The field comment allows 0 or 1, but this setter accepts any int.
         */
        public void setCheckFlag(int checkFlag) {
            this.checkFlag = checkFlag;
        }

        public boolean isShowMore() {
            return isShowMore;
        }

        public void setShowMore(boolean showMore) {
            isShowMore = showMore;
        }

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

        public String getIssuer() {
            return issuer;
        }

        public void setIssuer(String issuer) {
            this.issuer = issuer;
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

        public int getFaceAmountType() {
            return faceAmountType;
        }

        public void setFaceAmountType(int faceAmountType) {
            this.faceAmountType = faceAmountType;
        }

        public long getReceiveEndTime() {
            return receiveEndTime;
        }

        public void setReceiveEndTime(long receiveEndTime) {
            this.receiveEndTime = receiveEndTime;
        }

        public long getReceiveBeginTime() {
            return receiveBeginTime;
        }

        public void setReceiveBeginTime(long receiveBeginTime) {
            this.receiveBeginTime = receiveBeginTime;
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

        public int getReceived() {
            return received;
        }

        public void setReceived(int received) {
            this.received = received;
        }

        public String getGetTime() {
            return getTime;
        }

        public void setGetTime(String getTime) {
            this.getTime = getTime;
        }

        public int getIssuerCouponCount() {
            return issuerCouponCount;
        }

        public void setIssuerCouponCount(int issuerCouponCount) {
            this.issuerCouponCount = issuerCouponCount;
        }

        public int getReceiveCount() {
            return receiveCount;
        }

        public void setReceiveCount(int receiveCount) {
            this.receiveCount = receiveCount;
        }

        public String getCouponReduce() {
            return couponReduce;
        }

        public void setCouponReduce(String couponReduce) {
            this.couponReduce = couponReduce;
        }
    }
}
