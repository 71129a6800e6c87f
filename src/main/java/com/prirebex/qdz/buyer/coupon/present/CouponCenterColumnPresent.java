/*
 * Presenter for one coupon category column. It fetches that column's paged coupon list and reads
 * or changes a coupon's link to the current user. Both methods read the user ID from MyAppUtils,
 * build the API service for the coupon-center base URL, and register the call through
 * addDisposable with a BaseObserver bound to the view. A response whose code is 10000 goes to the
 * matching success callback. Any other code, and any failure, goes to showError.
 */
package com.prirebex.qdz.buyer.coupon.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.coupon.bean.CouponCenterColumnBean;
import com.prirebex.qdz.buyer.coupon.bean.CouponReceiveBean;
import com.prirebex.qdz.buyer.coupon.view.CouponCenterColumnView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;
import com.prirebex.qdz.utils.MyAppUtils;

/**
 * Describe：优惠卷栏目
 */
public class CouponCenterColumnPresent extends BasePresenter<CouponCenterColumnView> {


    /**
     * Passes the view to BasePresenter; the callbacks below reach it as baseView.
     */
    public CouponCenterColumnPresent(CouponCenterColumnView baseView) {
        super(baseView);
    }

    /**
     * describe 根据优惠卷类栏目ID集合获取优惠卷集合
     */
    public void getCouponListByCategoryId(String categoryId, int pageNum, int pageSize) {
        // The user ID is read again on every call instead of being stored, and pageNum and
        // pageSize go to the API unchanged with no local range check.
        String userId = MyAppUtils.getUserId();
        addDisposable(RetrofitManager.getBaseUrlInstance("https://coupon-center.example/")
                .getApiService().getCouponListByCategoryId(userId, categoryId, pageNum, pageSize), new BaseObserver<BaseModel<CouponCenterColumnBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<CouponCenterColumnBean> couponCenterBannerBeanBaseModel) {
                // Only code 10000 counts as success; for example, a response with any other code
                // sends its getMessage() text to showError and never reaches
                // onSuccessGetCouponListByCategoryId.
                if (couponCenterBannerBeanBaseModel.getCode() == 10000) {
                    baseView.onSuccessGetCouponListByCategoryId(couponCenterBannerBeanBaseModel);
                } else {
                    baseView.showError(couponCenterBannerBeanBaseModel.getMessage());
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


    /**
     * describe 获取/编辑优惠卷用户关系
     */
    public void getCouponByUserId(String couponId, int status) {
        // status is forwarded as an int with no local check, together with the current user ID and
        // the coupon ID.
        String userId = MyAppUtils.getUserId();
        addDisposable(RetrofitManager.getBaseUrlInstance("https://coupon-center.example/")
                .getApiService().getCouponByUserId(userId, couponId, status), new BaseObserver<BaseModel<CouponReceiveBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<CouponReceiveBean> receiveBeanBaseModel) {
                if (receiveBeanBaseModel.getCode() == 10000) {
                    baseView.onSuccessGetCouponByUserId(receiveBeanBaseModel);
                } else {
                    baseView.showError(receiveBeanBaseModel.getMessage());
                }
                // hideLoading runs after either branch, so the view's loading state ends whether
                // or not the code was 10000.
                baseView.hideLoading();
            }

            @Override
            protected void OnFail(String errorMsg) {
                if (baseView != null) {
                    // On failure the loading state is cleared first, and then the error text is
                    // shown.
                    baseView.hideLoading();
                    baseView.showError(errorMsg);

                }
            }
        });
    }


}
