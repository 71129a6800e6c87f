package com.prirebex.qdz.buyer.mine.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;

/**
 * Callback for the second step of registration.
 */
public interface RegisterNextView extends BaseView {
    /**
     * Receives the whole reply with no code check.
     */
    void onRegisterSucess(BaseModel<Object> model);
}
