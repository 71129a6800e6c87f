package com.prirebex.qdz.buyer.coupon.bean;

/**
 * Result of receiving a coupon. flag echoes the flag sent with the request (the list position of
 * the coupon, or -1).
 */
public class CouponReceiveBean {
    private String flag;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
