/*
 * Presenter for the coupon center screen. It loads the recommended coupons, the banner list and
 * the category column list, and it reads or changes a coupon's link to the current user. Every
 * method builds the API service for the coupon-center base URL and registers the call through
 * addDisposable with a BaseObserver bound to the view. Each success callback forwards the response
 * only when its code is 10000; otherwise it shows the response message, and failures show the
 * error text. The methods share no state with each other, so each request stands alone.
 */
package com.prirebex.qdz.buyer.coupon.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.coupon.bean.CouponCenterBannerBean;
import com.prirebex.qdz.buyer.coupon.bean.CouponCenterColumnNameBean;
import com.prirebex.qdz.buyer.coupon.bean.CouponCenterRecommendBean;
import com.prirebex.qdz.buyer.coupon.bean.CouponReceiveBean;
import com.prirebex.qdz.buyer.coupon.view.CouponCenterView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;
import com.prirebex.qdz.utils.MyAppUtils;

import java.util.List;

/**
 * Describe：领劵中心
 */
public class CouponCenterPresent extends BasePresenter<CouponCenterView> {


    /**
     * Hands the view to BasePresenter; the callbacks reach it as baseView.
     */
    public CouponCenterPresent(CouponCenterView baseView) {
        super(baseView);
    }


    /**
     * describe 获取推荐优惠卷列表
     */
    public void getRecommendCouponList() {
        // The recommended list is requested for the current user ID, which is read from MyAppUtils
        // at call time.
        String userId = MyAppUtils.getUserId();
        addDisposable(RetrofitManager.getBaseUrlInstance("https://coupon-center.example/")
                .getApiService().getRecommendCouponList(userId), new BaseObserver<BaseModel<CouponCenterRecommendBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<CouponCenterRecommendBean> bannerBeanBaseModel) {
                // Code 10000 is the only success value; any other code routes the server's message
                // to showError instead of onSuccessGetRecommendCouponList.
                if (bannerBeanBaseModel.getCode() == 10000) {
                    baseView.onSuccessGetRecommendCouponList(bannerBeanBaseModel);
                } else {
                    baseView.showError(bannerBeanBaseModel.getMessage());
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
     * describe 获取领劵中心Banner列表
     */
    public void getCouponBannerList() {
        // Banner data comes back as a list, so the view receives the whole
        // BaseModel<List<CouponCenterBannerBean>> and not a single bean.
        String userId = MyAppUtils.getUserId();
        addDisposable(RetrofitManager.getBaseUrlInstance("https://coupon-center.example/")
                .getApiService().getCouponBannerList(userId), new BaseObserver<BaseModel<List<CouponCenterBannerBean>>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<List<CouponCenterBannerBean>> couponCenterBannerBeanBaseModel) {
                if (couponCenterBannerBeanBaseModel.getCode() == 10000) {
                    baseView.onSuccessGetCouponBannerList(couponCenterBannerBeanBaseModel);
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
     * describe 获取优惠卷栏栏目列表
     */
    public void getCouponClassList() {
        // Unlike the other requests here, the column list is fetched without a user ID, so it does
        // not depend on MyAppUtils.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://coupon-center.example/")
                .getApiService().getCouponClassList(), new BaseObserver<BaseModel<List<CouponCenterColumnNameBean>>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<List<CouponCenterColumnNameBean>> couponCenterBannerBeanBaseModel) {
                if (couponCenterBannerBeanBaseModel.getCode() == 10000) {
                    baseView.onSuccessGetCouponClassList(couponCenterBannerBeanBaseModel);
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
        // Sends the same request as CouponCenterColumnPresent.getCouponByUserId, but reports the
        // result to CouponCenterView through onSuccessGetCouponByUserId.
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
                // Loading is hidden after both branches of the code check, once the result or
                // message has been delivered.
                baseView.hideLoading();
            }

            @Override
            protected void OnFail(String errorMsg) {
                if (baseView != null) {
                    // On failure the loading state is hidden before the error text is shown.
                    baseView.hideLoading();
                    baseView.showError(errorMsg);

                }
            }
        });
    }



}
