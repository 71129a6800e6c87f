package com.prirebex.qdz.buyer.mine.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;

/**
 * Callbacks for binding a mobile number. Both replies arrive whole, with no code check.
 */
public interface BindPhoneView extends BaseView {
    void onSendSmsSucess(BaseModel<Object> model);

    void onBindMobileSuccess(BaseModel<Object> model);
}
