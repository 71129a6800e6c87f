package com.prirebex.qdz.buyer.mine.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.mine.bean.UserCenter;

/**
 * Callback for the account safety screen.
 */
public interface UserSafeView extends BaseView {
    /**
     * Receives the whole reply with no code check.
     */
    void onUserCenterSuccess(BaseModel<UserCenter> model);
}
