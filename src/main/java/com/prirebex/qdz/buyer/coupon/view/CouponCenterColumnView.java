package com.prirebex.qdz.buyer.coupon.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.coupon.bean.CouponCenterColumnBean;
import com.prirebex.qdz.buyer.coupon.bean.CouponReceiveBean;

/**
 * Callbacks for one column of the coupon center; both are called only for code 10000.
 */
public interface CouponCenterColumnView extends BaseView {
    void onSuccessGetCouponListByCategoryId(BaseModel<CouponCenterColumnBean> model);

    void onSuccessGetCouponByUserId(BaseModel<CouponReceiveBean> model);
}
