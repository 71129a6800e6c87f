package com.prirebex.qdz.buyer.detail;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.mine.bean.UserCenter;
import com.prirebex.qdz.buyer.mine.bean.UserMessageBean;

/**
 * Callbacks for the source detail screens.
 */
public interface CommoditySourceDetailView extends BaseView {
    /**
     * Receives the whole user center reply with no code check.
     */
    void onUserMessageSuccess(BaseModel<UserCenter> model);

    /**
     * Receives only the data, after code 10000.
     */
    void onUserInfoSuccess(UserMessageBean userMessageBean);
}
