/*
 * Loads one page of the merchant's after-sale orders. getStoreReturnGoodsList passes page and size
 * to the API and forwards the reply to the list view.
 */
package com.prirebex.qdz.merchant.order.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.merchant.order.bean.MerchantAftermarketListBean;
import com.prirebex.qdz.merchant.order.view.MerchantAftermarketListView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

public class MerchantAftermarketListPresenter extends BasePresenter<MerchantAftermarketListView> {
    public MerchantAftermarketListPresenter(MerchantAftermarketListView baseView) {
        super(baseView);
    }

    //获取售后订单列表
    public void getStoreReturnGoodsList(int page,int size) {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().getStoreReturnGoodsList(page,size), new BaseObserver<BaseModel<MerchantAftermarketListBean>>(baseView) {


            @Override
            protected void OnSuccess(BaseModel<MerchantAftermarketListBean> data) {
                // No response code is checked here. Whatever code a reply delivered to OnSuccess
                // carries, the whole BaseModel goes to the view, and only failures reach
                // showError.
                baseView.onGetStoreReturnGoodsListSuccess(data);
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
