/*
 * Forwards a ready-made parameter map to the bindBank call, then passes the reply to
 * onBindBankSuccess or the error text to showError.
 */
package com.prirebex.qdz.buyer.bank.presenter;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.bank.view.BindBankView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

import java.util.Map;

/**
 * Presenter of the bind-card screen: sends the card's form fields to add_bank.
 */
public class BindBankPresenter extends BasePresenter<BindBankView> {

    public BindBankPresenter(BindBankView baseView) {
        super(baseView);
    }

    /**
     * 绑定银行卡
     */
    public void bindBank(Map<String, Object> params) {
        // The map is passed as given, so BindBankActivity decides which keys are sent, including
        // whether id is present to replace a card.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().bindBank(params), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> bean) {
                baseView.onBindBankSuccess(bean);
            }

            @Override
            protected void OnFail(String error) {
                if (baseView != null) {
                    baseView.showError(error);
                }
            }
        });
    }
}
