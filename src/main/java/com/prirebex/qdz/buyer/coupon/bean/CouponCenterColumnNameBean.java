package com.prirebex.qdz.buyer.coupon.bean;

/**
 * One coupon center column (tab): its id and name.
 */
public class CouponCenterColumnNameBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
