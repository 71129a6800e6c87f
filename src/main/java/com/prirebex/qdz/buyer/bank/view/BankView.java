package com.prirebex.qdz.buyer.bank.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.bank.bean.BankListBean;

/**
 * Callbacks for the bank card screen. Every reply arrives whole, with no code check, so each
 * callback reads the code itself.
 */
public interface BankView extends BaseView {
    void showBankInfo(BaseModel<BankListBean> model);

    void removeSuccess(BaseModel<Object> model);

    /**
     * The SMS code for changing the card was sent (or refused).
     */
    void onSendSmsSucess(BaseModel<String> model);

    void onVerifyCodeSuccess(BaseModel<String> model);
}
