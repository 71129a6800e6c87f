/*
 * Drives the store activities page: one overload of getStoreActivityGoodsList fetches a
 * CouponCenterRecommendBean for a store and the current user, the other fetches a ShopHomeBean
 * from a caller-built parameter map, and getCouponByUserId claims one coupon. Each request is
 * built from the API service at the same base URL and handed, with a BaseObserver, to
 * addDisposable. Results come back through the StoreActivitiesView held as baseView. The three
 * calls are independent, so no call order is needed.
 */
package com.prirebex.qdz.buyer.shop.presenter;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.coupon.bean.CouponCenterRecommendBean;
import com.prirebex.qdz.buyer.coupon.bean.CouponReceiveBean;
import com.prirebex.qdz.buyer.shop.bean.ShopHomeBean;
import com.prirebex.qdz.buyer.shop.view.StoreActivitiesView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;
import com.prirebex.qdz.utils.MyAppUtils;

import java.util.Map;

/**
 * 店铺活动列表页
 */
public class StoreActivitiesPresenter extends BasePresenter<StoreActivitiesView> {

    public StoreActivitiesPresenter(StoreActivitiesView baseView) {
        super(baseView);
    }

    /**
     * 获取优惠券列表
     */
    public void getStoreActivityGoodsList(String storeId) {
        // The user id is read at call time and sent with the store id.
        String userId = MyAppUtils.getUserId();
        addDisposable(RetrofitManager.getBaseUrlInstance("https://qdz.example/")
                .getApiService().getStoreActivityList(storeId, userId), new BaseObserver<BaseModel<CouponCenterRecommendBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<CouponCenterRecommendBean> model) {
                baseView.hideLoading();
                baseView.onSuccessGetRecommendCouponList(model);
            }

            @Override
            protected void OnFail(String msg) {
                // When baseView is null, no view callbacks run on failure.
                if (baseView != null) {
                    baseView.showError(msg);
                    baseView.hideLoading();
                }
            }
        });
    }

    /**
     * 领取优惠券
     */
    public void getCouponByUserId(final int position, String couponId, int type) {
        String userId = MyAppUtils.getUserId();
        addDisposable(RetrofitManager.getBaseUrlInstance("https://qdz.example/").getApiService()
                        .getCouponByUserId(userId, couponId, type),
                new BaseObserver<BaseModel<CouponReceiveBean>>(baseView) {
                    @Override
                    protected void OnSuccess(BaseModel<CouponReceiveBean> model) {
                        // Only a response code of 10000 reaches onSuccessGetCouponByUserId, with
                        // position passed back so the view can update that list item; any other
                        // code shows the server's message as an error instead.
                        if (model.getCode() == 10000) {
                            baseView.onSuccessGetCouponByUserId(position, model);
                        } else {
                            baseView.showError(model.getMessage());
                        }
                        // The loading indicator is hidden in both branches.
                        baseView.hideLoading();
                    }

                    @Override
                    protected void OnFail(String msg) {
                        if (baseView != null) {
                            baseView.hideLoading();
                            baseView.showError(msg);
                        }
                    }
                });

    }


    /**
     * The caller's map goes to the activity goods endpoint unchanged, and the reply goes to
     * onGetShopGoodsListSuccess.
     */
    public void getStoreActivityGoodsList(Map<String, Object> map) {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://qdz.example/")
                .getApiService().getStoreActivityGoodsList(map), new BaseObserver<BaseModel<ShopHomeBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<ShopHomeBean> model) {
                baseView.hideLoading();
                baseView.onGetShopGoodsListSuccess(model);
            }

            @Override
            protected void OnFail(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                    baseView.hideLoading();
                }
            }
        });
    }
}
