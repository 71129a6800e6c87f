/*
 * Loads a store's ranked goods: getStoreGoodsList sends a caller-built parameter map to the store
 * goods endpoint and passes the ShopHomeBean model to StoreGoodsRankingView. The call and its
 * BaseObserver go to addDisposable. Loading is hidden on both success and failure.
 */
package com.prirebex.qdz.buyer.shop.presenter;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.shop.bean.ShopHomeBean;
import com.prirebex.qdz.buyer.shop.view.StoreGoodsRankingView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

import java.util.Map;

public class StoreGoodsRankingPresenter extends BasePresenter<StoreGoodsRankingView> {
    public StoreGoodsRankingPresenter(StoreGoodsRankingView baseView) {
        super(baseView);
    }

    /**
     * Keys and values come entirely from the caller; nothing is added here.
     */
    public void getStoreGoodsList(Map<String, Object> map) {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://qdz.example/")
                .getApiService().getStoreGoodsList(map), new BaseObserver<BaseModel<ShopHomeBean>>(baseView) {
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
