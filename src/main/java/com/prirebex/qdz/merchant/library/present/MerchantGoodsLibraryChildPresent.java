/*
 * Fetches the merchant's goods lists and sends delete and on/off-sale requests for single goods.
 * Each call subscribes a BaseObserver to an API service observable and registers it through
 * addDisposable. Results come back only through the MerchantGoodsLibraryChildView held as
 * baseView: both list loads go to onGetAgentYptGoodsSuccess, the two edits go to their own success
 * callbacks, and every failure goes to showError. The delete and sale calls also hide the loading
 * indicator on either outcome.
 */
package com.prirebex.qdz.merchant.library.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.merchant.library.bean.MerchantGoodsLibraryChildBean;
import com.prirebex.qdz.merchant.library.view.MerchantGoodsLibraryChildView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;
import com.prirebex.qdz.utils.MyAppUtils;

/**
 * 商品库
 */
public class MerchantGoodsLibraryChildPresent extends BasePresenter<MerchantGoodsLibraryChildView> {
    public MerchantGoodsLibraryChildPresent(MerchantGoodsLibraryChildView baseView) {
        super(baseView);
    }

    //获取店铺/平台商品
    public void getAgentYptGoods(String keyword, int page, int pageSize, int saleStatus, String flag) {
        // The current user id is read at call time and sent as the last request argument, after
        // the paging and filter values.
        String userId = MyAppUtils.getUserId();
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop-api.example/").getApiService().getAgentYptGoods(keyword, page, pageSize, saleStatus, flag, userId), new BaseObserver<BaseModel<MerchantGoodsLibraryChildBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<MerchantGoodsLibraryChildBean> goodsHallBeans) {
                baseView.onGetAgentYptGoodsSuccess(goodsHallBeans);
            }

            @Override
            protected void OnFail(String error) {
                if (baseView != null)
                    baseView.showError(error);
            }
        });
    }

    //获取店铺/平台商品
    public void getStoreGoods(String keyword, int page, int pageSize, int saleStatus, String flag) {
        // Same flow as getAgentYptGoods but calls getStoreGoods; the result goes to the same
        // onGetAgentYptGoodsSuccess callback, so the view handles both lists through one method.
        String userId = MyAppUtils.getUserId();
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop-api.example/").getApiService().getStoreGoods(keyword, page, pageSize, saleStatus, flag, userId), new BaseObserver<BaseModel<MerchantGoodsLibraryChildBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<MerchantGoodsLibraryChildBean> goodsHallBeans) {
                baseView.onGetAgentYptGoodsSuccess(goodsHallBeans);
            }

            @Override
            protected void OnFail(String error) {
                if (baseView != null)
                    baseView.showError(error);
            }
        });
    }

    //商品删除
    public void deleteGoods(int position, String skuId) {
        // Only skuId is sent to the server; position never leaves the client and is handed back
        // unchanged in onDeleteGoodsSuccess.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop-api.example/").getApiService().deleteGoods(skuId), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> model) {
                // Loading is hidden before the view callback runs, both here and in OnFail.
                baseView.hideLoading();
                baseView.onDeleteGoodsSuccess(position, model);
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

    //商品上下架
    public void setGoodsSale(int position, String skuId, int saleStatus) {
        // saleStatus is sent to the server and also passed back to onSetGoodsSaleSuccess with
        // position, so the view receives the status it requested rather than one read from the
        // response.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop-api.example/").getApiService().setGoodsSale(skuId, saleStatus), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> model) {
                baseView.hideLoading();
                baseView.onSetGoodsSaleSuccess(position, saleStatus, model);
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
