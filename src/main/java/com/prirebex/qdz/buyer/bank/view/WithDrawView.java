package com.prirebex.qdz.buyer.bank.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.bank.bean.BankListBean;
import com.prirebex.qdz.buyer.bank.bean.WithDrawBean;

/**
 * Callbacks of the withdraw screen. Replies arrive whole; the view reads the code.
 */
public interface WithDrawView extends BaseView {
    void onWithDrawInfoSuccess(BaseModel<WithDrawBean> model);

    void onBankInfoSuccess(BaseModel<BankListBean> model);

    void onApplySuccess(BaseModel<Object> model);
}
