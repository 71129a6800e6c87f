/*
 * Wraps a single list of CouponCenterHotBean items, which is null until setList is called.
 */
package com.prirebex.qdz.buyer.coupon.bean;

import java.util.List;

public class CouponCenterRecommendBean {
    private List<CouponCenterHotBean> list;

    public List<CouponCenterHotBean> getList() {
        return list;
    }

    public void setList(List<CouponCenterHotBean> list) {
        this.list = list;
    }
}
