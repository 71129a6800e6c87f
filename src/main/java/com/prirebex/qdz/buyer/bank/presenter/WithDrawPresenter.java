/*
 * Runs the three requests behind WithDrawActivity, each on its own: the balance from withDraw, the
 * bound card from bankList and the withdrawal from withApply. They share no state here. Each reply
 * goes to a matching WithDrawView callback, and failures go to showError while the view is still
 * set.
 */
package com.prirebex.qdz.buyer.bank.presenter;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.bank.bean.BankListBean;
import com.prirebex.qdz.buyer.bank.bean.WithDrawBean;
import com.prirebex.qdz.buyer.bank.view.WithDrawView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

/**
 * Presenter of the withdraw screen: the balance, the bound card and the withdraw request.
 */
public class WithDrawPresenter extends BasePresenter<WithDrawView> {

    public WithDrawPresenter(WithDrawView baseView) {
        super(baseView);
    }

    /**
     * 总可提现金额
     */
    public void getWithDrawInfo() {
        // The activity calls this once at start, while getBankInfo runs on every resume.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().withDraw(), new BaseObserver<BaseModel<WithDrawBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<WithDrawBean> bean) {
                baseView.onWithDrawInfoSuccess(bean);
            }

            @Override
            protected void OnFail(String error) {
                if (baseView != null) {
                    baseView.showError(error);
                }
            }
        });
    }

    /**
     * 提现银行卡
     */
    public void getBankInfo() {
        // Uses the same bankList call as BankPresenter.requestBankInfo, so both screens read the
        // same card record.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().bankList(), new BaseObserver<BaseModel<BankListBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<BankListBean> bean) {
                baseView.onBankInfoSuccess(bean);
            }

            @Override
            protected void OnFail(String error) {
                if (baseView != null) {
                    baseView.showError(error);
                }
            }
        });
    }

    /**
     * 申请提现
     */
    public void applyWithdraw(String bankCard, String amount) {
        // The amount goes as the typed string, not a number, so the server gets exactly what was
        // in the field, such as "2.50". The activity has already checked that it is at least 2 and
        // that a card is bound.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().withApply(bankCard, amount), new BaseObserver<BaseModel<Object>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<Object> bean) {
                baseView.onApplySuccess(bean);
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
