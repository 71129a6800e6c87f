/*
 * Fetches the goods shown on a store page: getShopGoodsList sends a caller-built map to the shop
 * goods endpoint and delivers the ShopHomeBean model to StoreGoodsView through
 * onGetShopGoodsListSuccess. The request and its BaseObserver are handed to addDisposable. On
 * failure the error message is shown and loading is hidden, unless baseView is null.
 */
package com.prirebex.qdz.buyer.shop.presenter;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.shop.bean.ShopHomeBean;
import com.prirebex.qdz.buyer.shop.view.StoreGoodsView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

import java.util.Map;

/**
 * 功能：店铺界面商品接口实现
 */
public class StoreGoodsPresent extends BasePresenter<StoreGoodsView> {


    public StoreGoodsPresent(StoreGoodsView baseView) {
        super(baseView);
    }

    /**
     * 获取店铺界面的商品展示列表
     */
    public void getShopGoodsList(Map<String, Object> map) {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://qdz.example/").getApiService().
                shopGoodsList(map), new BaseObserver<BaseModel<ShopHomeBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<ShopHomeBean> model) {
                //loading后消失
                baseView.hideLoading();
                baseView.onGetShopGoodsListSuccess(model);
            }

            @Override
            protected void OnFail(String msg) {
                // The error is shown before loading is hidden; both are skipped when there is no
                // view.
                if (baseView != null) {
                    baseView.showError(msg);
                    baseView.hideLoading();
                }
            }
        });
    }

}
