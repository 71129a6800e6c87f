package com.prirebex.qdz.buyer.mine.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;

/**
 * Callbacks for the first step of registration. Every reply arrives whole, with no code check.
 */
public interface RegisterView extends BaseView {
    void onSendSmsSucess(BaseModel<String> model);

    void oncheckMobileSucess(BaseModel<String> model);

    void oncheckAccountSucess(BaseModel<String> model);
}
