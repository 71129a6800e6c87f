/*
 * Holds one banner entry: an image string, a string of coupon ids and a list of
 * CouponCenterHotBean items. Each is read and written through plain getters and setters with no
 * checks, so the strings and the list stay null until set.
 */
package com.prirebex.qdz.buyer.coupon.bean;

import java.util.List;

public class CouponCenterBannerBean {
    private String couponBannerImager;
    private String couponIds;
    private List<CouponCenterHotBean> couponList;

    public String getCouponBannerImager() {
        return couponBannerImager;
    }

    public void setCouponBannerImager(String couponBannerImager) {
        this.couponBannerImager = couponBannerImager;
    }

    public String getCouponIds() {
        return couponIds;
    }

    public void setCouponIds(String couponIds) {
        this.couponIds = couponIds;
    }

    public List<CouponCenterHotBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponCenterHotBean> couponList) {
        this.couponList = couponList;
    }
}
