/*
 * Presenter that loads paged goods lists for a coupon context: by config, by category column, by
 * single coupon or by store. Each method fills a raw HashMap of string query parameters and adds
 * countyName only when the name is non-empty. It fixes the page size at 10 and sends the map
 * through addDisposable with a BaseObserver. Every response that reaches OnSuccess goes to the
 * single onClassifyListSuccess callback, whatever its code, so the callback alone does not tell
 * the view which method produced it. Failures go to showError.
 */
package com.prirebex.qdz.buyer.coupon.present;

import android.text.TextUtils;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.coupon.bean.CouponGoodsBean;
import com.prirebex.qdz.buyer.coupon.view.CouponGoodsView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

import java.util.HashMap;

/**
 * Describe：优惠卷专场商品
 */
public class CouponGoodsPresent extends BasePresenter<CouponGoodsView> {

    /**
     * Hands the view to BasePresenter, which is reached below as baseView.
     */
    public CouponGoodsPresent(CouponGoodsView baseView) {
        super(baseView);
    }


    /**
     * describe 获取优惠卷专场商品列表
     */
    public void getCouponGoodsList(String configName, String configId, int pageNum, String rankType) {
        // All values are strings; for example, pageNum 3 is stored as "3", and pageSize is always
        // "10".
        HashMap params = new HashMap<>();
        // TextUtils.isEmpty is true for both null and "", so either value leaves the countyName
        // key out of the map entirely.
        if (!TextUtils.isEmpty(configName)) {
            params.put("countyName", configName);
        }
        // configId is stored under showClass_id only when it is non-empty; otherwise the key is
        // omitted.
        if (!TextUtils.isEmpty(configId)) {
            params.put("showClass_id", configId);
        }
        params.put("pageSize", "10");
        // This request alone adds platFormCode and names its page key pageNo; the other three
        // methods use pageNum.
        params.put("platFormCode", "cloud");
        params.put("pageNo", pageNum + "");
        // rankType is stored even when it is null, since HashMap accepts null values.
        params.put("rankType", rankType);
        addDisposable(RetrofitManager.getBaseUrlInstance("https://coupon-center.example/").
                getApiService().getCouponGoodsList(params), new BaseObserver<BaseModel<CouponGoodsBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<CouponGoodsBean> devicesListBeanBaseModel) {
                // There is no code check here: any response delivered to OnSuccess is passed
                // straight to the view.
                baseView.onClassifyListSuccess(devicesListBeanBaseModel);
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
     * describe 根据分类栏目ID获取分类专场商品列表
     */
    public void getClassificationGoodsListByCouponId(String configName, String categoryId, int pageNum, String rankType) {
        HashMap params = new HashMap<>();
        if (!TextUtils.isEmpty(configName)) {
            params.put("countyName", configName);
        }
        params.put("pageSize", "10");
        // categoryId is stored under showClass_id without an emptiness check, and the map goes to
        // the same getCouponGoodsList endpoint as the method above.
        params.put("showClass_id", categoryId);
        params.put("pageNum", pageNum + "");
        params.put("rankType", rankType);
        addDisposable(RetrofitManager.getBaseUrlInstance("https://coupon-center.example/")
                .getApiService().getCouponGoodsList(params), new BaseObserver<BaseModel<CouponGoodsBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<CouponGoodsBean> couponColumnClassifyBeanBaseModel) {
                baseView.onClassifyListSuccess(couponColumnClassifyBeanBaseModel);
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
     * describe 根据优惠卷ID获取关联商品
     */
    public void getGoodsListByCouponId(String configName, String couponId, int pageNum, String rankType) {
        HashMap params = new HashMap<>();
        if (!TextUtils.isEmpty(configName)) {
            params.put("countyName", configName);
        }
        params.put("pageSize", "10");
        // couponId is stored as given, null or empty included.
        params.put("couponId", couponId);
        params.put("pageNum", pageNum + "");
        params.put("rankType", rankType);
        // This sends the map to getGoodsListByCouponId instead of getCouponGoodsList, but the view
        // receives it through the same callback.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://coupon-center.example/")
                .getApiService().getGoodsListByCouponId(params), new BaseObserver<BaseModel<CouponGoodsBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<CouponGoodsBean> couponClassifyBaseModel) {
                baseView.onClassifyListSuccess(couponClassifyBaseModel);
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
     * describe 根据店铺ID获取商品列表
     */
    public void getShopGoodsListByCouponId(String configName, String storeId, int pageNum, String rankType) {
        HashMap params = new HashMap<>();
        if (!TextUtils.isEmpty(configName)) {
            params.put("countyName", configName);
        }
        // storeId is stored as given, and the map goes to getShopGoodsList.
        params.put("storeId", storeId);
        params.put("pageSize", "10");
        params.put("pageNum", pageNum + "");
        params.put("rankType", rankType);
        addDisposable(RetrofitManager.getBaseUrlInstance("https://coupon-center.example/")
                .getApiService().getShopGoodsList(params), new BaseObserver<BaseModel<CouponGoodsBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<CouponGoodsBean> couponShopGoodsBeanBaseModel) {
                baseView.onClassifyListSuccess(couponShopGoodsBeanBaseModel);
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
