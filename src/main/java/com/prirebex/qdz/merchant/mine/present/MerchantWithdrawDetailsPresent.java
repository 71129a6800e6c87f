/*
 * Fetches a list of withdrawal records using a parameter map built by the caller. It then passes
 * the full response to MerchantWithdrawDetailsView, or the failure message to showError.
 */
package com.prirebex.qdz.merchant.mine.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.merchant.mine.bean.MerchantWithdrawDetailsListBean;
import com.prirebex.qdz.merchant.mine.view.MerchantWithdrawDetailsView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

import java.util.Map;

public class MerchantWithdrawDetailsPresent extends BasePresenter<MerchantWithdrawDetailsView> {

    public MerchantWithdrawDetailsPresent(MerchantWithdrawDetailsView view) {
        super(view);
    }

    /**
     * 提现记录列表
     */
    public void getWithdrawalList(Map<String, String> map) {
        // The map is handed to getWithdrawalList as is. Which paging or filter keys it holds is up
        // to the caller, since this presenter adds none.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().getWithdrawalList(map),
                new BaseObserver<BaseModel<MerchantWithdrawDetailsListBean>>(baseView) {
                    @Override
                    protected void OnSuccess(BaseModel<MerchantWithdrawDetailsListBean> data) {
                        baseView.onGetWithdrawalListSuccess(data);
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
