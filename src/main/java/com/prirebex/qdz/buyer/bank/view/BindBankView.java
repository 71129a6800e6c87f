package com.prirebex.qdz.buyer.bank.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;

/**
 * Callbacks of the bind-card screen. The reply arrives whole; the view reads the code.
 */
public interface BindBankView extends BaseView {
    void onBindBankSuccess(BaseModel<String> model);
}
