/*
 * Declares four success callbacks, each payload wrapped in BaseModel. Through them an implementing
 * view receives the recommended coupons, the banner list, the class list and the result of
 * receiving a coupon.
 */
package com.prirebex.qdz.buyer.coupon.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.coupon.bean.CouponCenterBannerBean;
import com.prirebex.qdz.buyer.coupon.bean.CouponCenterColumnNameBean;
import com.prirebex.qdz.buyer.coupon.bean.CouponCenterRecommendBean;
import com.prirebex.qdz.buyer.coupon.bean.CouponReceiveBean;

import java.util.List;

/**
 * Callbacks for the coupon center; each is called only for code 10000.
 */
public interface CouponCenterView extends BaseView {
    void onSuccessGetRecommendCouponList(BaseModel<CouponCenterRecommendBean> model);

    /**
     * The payload is a list, so an implementer should handle it being empty.
     */
    void onSuccessGetCouponBannerList(BaseModel<List<CouponCenterBannerBean>> model);

    void onSuccessGetCouponClassList(BaseModel<List<CouponCenterColumnNameBean>> model);

    void onSuccessGetCouponByUserId(BaseModel<CouponReceiveBean> model);
}
