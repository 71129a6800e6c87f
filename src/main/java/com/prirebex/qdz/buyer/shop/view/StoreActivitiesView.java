/*
 * Declares the callbacks an implementing view receives as BaseModel results: a recommended coupon
 * list, a coupon claim and a shop goods list. Only the coupon callback also carries an int
 * position.
 */
package com.prirebex.qdz.buyer.shop.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.coupon.bean.CouponCenterRecommendBean;
import com.prirebex.qdz.buyer.coupon.bean.CouponReceiveBean;
import com.prirebex.qdz.buyer.shop.bean.ShopHomeBean;

public interface StoreActivitiesView extends BaseView {
    void onSuccessGetRecommendCouponList(BaseModel<CouponCenterRecommendBean> model);

    void onSuccessGetCouponByUserId(int position, BaseModel<CouponReceiveBean> model);

    void onGetShopGoodsListSuccess(BaseModel<ShopHomeBean> model);
}
