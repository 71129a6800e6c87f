/*
 * Loads data for a store's goods list page: getBillboardList fetches a BillboardListBean for one
 * store id, and getStoreGoodsList sends a caller-built parameter map and returns a ShopHomeBean.
 * Both hand the API call and a BaseObserver to addDisposable and report back to
 * StoreGoodsListView. Loading is hidden on either outcome, and the message is shown on failure.
 * The two calls do not depend on each other.
 */
package com.prirebex.qdz.buyer.shop.presenter;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.shop.bean.BillboardListBean;
import com.prirebex.qdz.buyer.shop.bean.ShopHomeBean;
import com.prirebex.qdz.buyer.shop.view.StoreGoodsListView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

import java.util.Map;

public class StoreGoodsListPresenter extends BasePresenter<StoreGoodsListView> {
    public StoreGoodsListPresenter(StoreGoodsListView baseView) {
        super(baseView);
    }

    public void getBillboardList(String storeId) {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://qdz.example/").getApiService().
                getBillboardList(storeId), new BaseObserver<BaseModel<BillboardListBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<BillboardListBean> model) {
                baseView.hideLoading();
                baseView.onGetBillboardListSuccess(model);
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
     * The map goes to the endpoint unchanged; the caller chooses all of its keys and values.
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
