package com.prirebex.qdz.buyer.mine.bean;

/**
 * The user's coupon information (用户优惠券信息) returned by getCouponList.
 */
public class CouponInfoBean {
}
