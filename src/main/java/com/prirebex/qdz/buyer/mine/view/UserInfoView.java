package com.prirebex.qdz.buyer.mine.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.mine.bean.UploadImaBean;
import com.prirebex.qdz.buyer.mine.bean.UserMessageBean;

/**
 * Callbacks for the user info screen.
 */
public interface UserInfoView extends BaseView {
    /**
     * Receives the whole reply with no code check.
     */
    void onUserMessageSuccess(BaseModel<UserMessageBean> model);

    /**
     * Receives the whole upload reply with no code check.
     */
    void onUpLoadImgSuccess(BaseModel<UploadImaBean> model);

    /**
     * Receives only the data, after code 10000.
     */
    void onUserSaveSuccess(Object data);
}
