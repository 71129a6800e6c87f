package com.prirebex.qdz.buyer.mine.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.mine.bean.TokenBean;

/**
 * Callbacks for the login screen.
 */
public interface LoginView extends BaseView {
    /**
     * Receives the whole reply with no code check.
     */
    void onSendSmsSucess(BaseModel<String> model);

    /**
     * SMS code login; called only for code 10000, so the data is there.
     */
    void onLoginPhoneSuccess(BaseModel<TokenBean> model);

    /**
     * Password login; called only for code 10000, so the data is there.
     */
    void onLoginAccountSuccess(BaseModel<TokenBean> model);

    /**
     * WeChat login, plain or binding a phone; receives the whole reply with no code check.
     */
    void onLoginWxSuccess(BaseModel<TokenBean> model);

    /**
     * Whether the user is a health ambassador (data not empty); the whole reply, with no code
     * check.
     */
    void getIsHealthIdentity(BaseModel<String> model);
}
