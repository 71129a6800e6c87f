/*
 * Presenter that fetches one page of the current user's coupons, filtered by a status string, and
 * passes the result to the coupon item view.
 */
package com.prirebex.qdz.buyer.coupon.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.coupon.bean.CouponListBean;
import com.prirebex.qdz.buyer.coupon.view.CouponItemView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;
import com.prirebex.qdz.utils.MyAppUtils;

/**
 * Bound to CouponItemView through BasePresenter; its single request follows the same observer and
 * error path as the other coupon presenters.
 */
public class CouponItemPresent extends BasePresenter<CouponItemView> {

    public CouponItemPresent(CouponItemView baseView) {
        super(baseView);
    }

    /**
     * describe 根据用户ID获取优惠卷关联
     */
    public void getCouponListByUserId(String status, int pageNum, int pageSize) {
        // status, pageNum and pageSize go to the API unchanged, and the user ID is read fresh from
        // MyAppUtils on each call.
        String userId = MyAppUtils.getUserId();
        addDisposable(RetrofitManager.getBaseUrlInstance("https://coupon-center.example/")
                .getApiService().getCouponListByUserId(userId, status, pageNum, pageSize), new BaseObserver<BaseModel<CouponListBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<CouponListBean> couponListBeanBaseModel) {
                // Only code 10000 reaches onSuccessGetCouponListByUserId; any other code shows the
                // response message through showError.
                if (couponListBeanBaseModel.getCode() == 10000) {
                    baseView.onSuccessGetCouponListByUserId(couponListBeanBaseModel);
                } else {
                    baseView.showError(couponListBeanBaseModel.getMessage());
                }
            }

            @Override
            protected void OnFail(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        });
    }

}
