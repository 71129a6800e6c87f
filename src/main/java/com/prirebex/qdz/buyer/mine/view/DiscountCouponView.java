package com.prirebex.qdz.buyer.mine.view;

import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.mine.bean.CouponInfoBean;

/**
 * Callback for the user's coupon list.
 */
public interface DiscountCouponView extends BaseView {
    /**
     * Receives only the data, after a reply code of 10000 or 200.
     */
    void onCouponSuccess(CouponInfoBean data);
}
