/*
 * Sends the merchant home screen's two goods requests to a fixed base URL and passes the results
 * to a MerchantHomeView. Each request is registered through the BasePresenter's addDisposable
 * together with a BaseObserver that reports to the view. On failure, the message is shown only
 * while a view is attached.
 */
package com.prirebex.qdz.merchant.home.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.merchant.home.bean.MerchantHomeGoodsListBean;
import com.prirebex.qdz.merchant.home.view.MerchantHomeView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;
import com.prirebex.qdz.utils.MyAppUtils;

public class MerchantHomePresenter extends BasePresenter<MerchantHomeView> {

    public MerchantHomePresenter(MerchantHomeView mView) {
        super(mView);
    }

    /**
     * All four arguments go to the API as given; paging and ordering are decided by the caller.
     */
    public void searchYptGoods(String beginTime, int page, int rows, String orderType) {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/")
                .getApiService().searchYptGoods(beginTime, page, rows, orderType), new BaseObserver<BaseModel<MerchantHomeGoodsListBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<MerchantHomeGoodsListBean> bean) {
                baseView.onSearchYptGoodsSuccess(bean);
            }

            @Override
            protected void OnFail(String message) {
                if (baseView != null) {
                    baseView.showError(message);
                }
            }
        });
    }

    public void agentYptGoods(String goodsId) {
        // The user id is read when the call is made and sent with the goods id.
        String userId = MyAppUtils.getUserId();
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/")
                .getApiService().agentYptGoods(goodsId, userId), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> bean) {
                // Loading is hidden on both the success and failure paths, before the result or
                // the error reaches the view.
                baseView.hideLoading();
                baseView.onAgentYptGoodsSuccess(bean);
            }

            @Override
            protected void OnFail(String message) {
                if (baseView != null) {
                    baseView.hideLoading();
                    baseView.showError(message);
                }
            }
        });
    }
}
