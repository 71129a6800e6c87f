/*
 * Requests the store's own detail record and hands the full response to MerchantStoreInfoView, or
 * the failure message to showError.
 */
package com.prirebex.qdz.merchant.mine.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.merchant.mine.bean.MerchantStoreInfoBean;
import com.prirebex.qdz.merchant.mine.view.MerchantStoreInfoView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

/**
 * 描述：店铺自己的信息操作前置类
 */
public class MerchantStoreInfoPresent extends BasePresenter<MerchantStoreInfoView> {

    public MerchantStoreInfoPresent(MerchantStoreInfoView view) {
        super(view);
    }

    /**
     * 店铺详情
     */
    public void getStoreDetail() {
        // This request takes no parameters. The BaseModel is forwarded whole to
        // onGetStoreDetailSuccess, leaving any check of its code to the view.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().getStoreDetail(),
                new BaseObserver<BaseModel<MerchantStoreInfoBean>>(baseView) {
                    @Override
                    protected void OnSuccess(BaseModel<MerchantStoreInfoBean> data) {
                        baseView.onGetStoreDetailSuccess(data);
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
