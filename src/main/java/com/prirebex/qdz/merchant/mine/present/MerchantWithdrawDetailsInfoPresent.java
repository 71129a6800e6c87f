/*
 * Fetches the detail of a single withdrawal record by its id and gives the full response to
 * MerchantWithdrawDetailsInfoView, or the failure message to showError.
 */
package com.prirebex.qdz.merchant.mine.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.merchant.mine.bean.MerchantWithdrawDetailsInfoBean;
import com.prirebex.qdz.merchant.mine.view.MerchantWithdrawDetailsInfoView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

public class MerchantWithdrawDetailsInfoPresent extends BasePresenter<MerchantWithdrawDetailsInfoView> {

    public MerchantWithdrawDetailsInfoPresent(MerchantWithdrawDetailsInfoView view) {
        super(view);
    }

    /**
     * 提现记录详情
     */
    public void getWithdrawalInfo(String id) {
        // id is passed through unchanged. The whole BaseModel reaches onGetWithdrawalInfoSuccess,
        // so handling of a non-success code inside it is left to the view.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().getWithdrawalInfo(id),
                new BaseObserver<BaseModel<MerchantWithdrawDetailsInfoBean>>(baseView) {
                    @Override
                    protected void OnSuccess(BaseModel<MerchantWithdrawDetailsInfoBean> data) {
                        baseView.onGetWithdrawalInfoSuccess(data);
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
