/*
 * Lists the user's favourite items by page and removes one by sku id. Both responses go to the
 * view without a code check. Failures go to showError when a view is attached.
 */
package com.prirebex.qdz.buyer.mine.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.mine.bean.FavoriteBean;
import com.prirebex.qdz.buyer.mine.view.FavoriteView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

import java.util.List;

public class Favoritepresent extends BasePresenter<FavoriteView> {
    public Favoritepresent(FavoriteView baseView) {
        super(baseView);
    }

    public void getFavorite(int page) {
        // Only the page number is sent; no page size is set here.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().getFavorite(page), new BaseObserver<BaseModel<List<FavoriteBean>>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<List<FavoriteBean>> bean) {
                baseView.onFavoriteSuccess(bean);
            }

            @Override
            protected void OnFail(String error) {
                if (baseView != null) {
                    baseView.showError(error);
                }
            }
        });
    }

    //删除收藏
    public void getDelFavorite(String skuId) {
        // The loading state ends on both outcomes: hideLoading runs before onDelFavoriteSuccess,
        // and on failure before showError when a view is attached.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().getDelFavorite(skuId), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> bean) {
                baseView.hideLoading();
                baseView.onDelFavoriteSuccess(bean);
            }

            @Override
            protected void OnFail(String error) {
                if (baseView != null) {
                    baseView.hideLoading();
                    baseView.showError(error);
                }
            }
        });
    }

}
