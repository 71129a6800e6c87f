package com.prirebex.qdz.buyer.mine.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;

/**
 * Callbacks for the password screens (change, set, retrieve). Every reply arrives whole, with no
 * code check, so each callback reads the code itself.
 */
public interface ChangePasswordView extends BaseView {
    void onChangeSuccess(BaseModel<Object> model);

    void onSendSmsSucess(BaseModel<String> model);

    void oncheckMobileSucess(BaseModel<String> model);

    void onCheckOldPasswordSuccess(BaseModel<String> model);

    void onFindSucess(BaseModel<String> model);

    void onSetPswSuccess(BaseModel<Object> model);
}
