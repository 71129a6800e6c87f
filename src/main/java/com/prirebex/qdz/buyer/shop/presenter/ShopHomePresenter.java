package com.prirebex.qdz.buyer.shop.presenter;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.shop.bean.FollowShopBean;
import com.prirebex.qdz.buyer.shop.bean.ShopHomeBean;
import com.prirebex.qdz.buyer.shop.view.ShopHomeView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

/**
 * 店铺首页: the shop's header data and following the shop.
 */
public class ShopHomePresenter extends BasePresenter<ShopHomeView> {

    public ShopHomePresenter(ShopHomeView baseView) {
        super(baseView);
    }

    /**
     * 店铺首页
     */
    public void requestShopHome(String storeId) {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://qdz.example/").getApiService().shopHome(storeId), new BaseObserver<BaseModel<ShopHomeBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<ShopHomeBean> model) {
                // Only 10000 with data reaches the view; other codes show the server message.
                if (model.getCode() == 10000 && model.getData() != null) {
                    ShopHomeBean data = model.getData();
                    baseView.updateShopHome(model, data.getStoreIcon(), data.getStoreName(), data.getFavoriteCount(),
                            data.getPromiseLabel(), data.isFavorite());
                } else {
                    baseView.showError(model.getMessage());
                }
            }

            @Override
            protected void OnFail(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * 关注店铺: toggles following; the view shows loading before calling this.
     */
    public void followShop(String storeId) {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://qdz.example/").getApiService().followShop(storeId), new BaseObserver<BaseModel<FollowShopBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<FollowShopBean> model) {
                // A ret of 1 means the shop is now followed, any other value that it is not.
                if (model.getCode() == 10000) {
                    baseView.updateFollow(model.getData().getRet() == 1);
                } else {
                    baseView.showError(model.getMessage());
                }
            }

            @Override
            protected void OnFail(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }
}
