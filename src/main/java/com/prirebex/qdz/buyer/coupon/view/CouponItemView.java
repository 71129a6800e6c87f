package com.prirebex.qdz.buyer.coupon.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.coupon.bean.CouponListBean;

/**
 * Callback for one status tab of the user's coupons; called only for code 10000.
 */
public interface CouponItemView extends BaseView {
    void onSuccessGetCouponListByUserId(BaseModel<CouponListBean> model);
}
