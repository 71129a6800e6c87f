/*
 * Presenter for the merchant order overview. getStoreOrderCount asks the API for the store's order
 * counts, passes the reply to the view and reports failures through showError.
 */
package com.prirebex.qdz.merchant.order.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.merchant.order.bean.MerchantOrderCountBean;
import com.prirebex.qdz.merchant.order.view.MerchantOrderView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

public class MerchantOrderPresent extends BasePresenter<MerchantOrderView> {
    public MerchantOrderPresent(MerchantOrderView baseView) {
        super(baseView);
    }

    //获取店铺订单数量
    public void getStoreOrderCount() {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().getStoreOrderCount(), new BaseObserver<BaseModel<MerchantOrderCountBean>>(baseView) {


            @Override
            protected void OnSuccess(BaseModel<MerchantOrderCountBean> data) {
                // The whole BaseModel is forwarded without a code check, so the view also gets the
                // reply's code and message.
                baseView.onGetStoreOrderCountSuccess(data);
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
