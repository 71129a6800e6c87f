/*
 * Loads a store's combination plans: getCombinplanList requests them by store id and hands the
 * BaseModel-wrapped list of ShopMatchGoodsBean to StoreMatchGoodsView through
 * onGetShopGoodsListSuccess. The request and its BaseObserver go through addDisposable. Loading is
 * hidden after either outcome, and failures show their message.
 */
package com.prirebex.qdz.buyer.shop.presenter;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.shop.bean.ShopMatchGoodsBean;
import com.prirebex.qdz.buyer.shop.view.StoreMatchGoodsView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

import java.util.List;

public class StoreMatchGoodsPresenter extends BasePresenter<StoreMatchGoodsView> {
    public StoreMatchGoodsPresenter(StoreMatchGoodsView baseView) {
        super(baseView);
    }

    public void getCombinplanList(String storeId) {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://qdz.example/").getApiService().
                getCombinplanList(storeId), new BaseObserver<BaseModel<List<ShopMatchGoodsBean>>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<List<ShopMatchGoodsBean>> model) {
                baseView.hideLoading();
                // The model is passed through as received, so an empty list reaches the view
                // unchanged.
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
