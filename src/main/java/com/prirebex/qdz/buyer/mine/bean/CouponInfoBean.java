package com.prirebex.qdz.buyer.mine.bean;

import java.util.List;

/**
 * The user's coupon information (用户优惠券信息) returned by getCouponList: the user's coupons.
 */
public class CouponInfoBean {

    private List<CouponBean> couponList;

    public List<CouponBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponBean> couponList) {
        this.couponList = couponList;
    }

    /**
     * One coupon: name, face amount and the end of its validity.
     */
    public static class CouponBean {

        private String couponName;
        private double faceAmount;
        private String endTime;

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public double getFaceAmount() {
            return faceAmount;
        }

        public void setFaceAmount(double faceAmount) {
            this.faceAmount = faceAmount;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
