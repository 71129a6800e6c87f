package com.prirebex.qdz.buyer.mine.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.home.bean.AppVersionBean;

/**
 * Callbacks for the settings screen.
 */
public interface SettingView extends BaseView {
    /**
     * Receives the whole reply with no code check.
     */
    void onUsersignOutSuccess(BaseModel<Boolean> model);

    /**
     * Called only for code 10000.
     */
    void onSuccessGetAppVersionBean(BaseModel<AppVersionBean> model);
}
