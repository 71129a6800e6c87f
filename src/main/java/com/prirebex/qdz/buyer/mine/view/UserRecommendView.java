package com.prirebex.qdz.buyer.mine.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;

/**
 * Callback for binding a referrer.
 */
public interface UserRecommendView extends BaseView {
    /**
     * Receives the whole reply with no code check.
     */
    void onUserRecommendSuccess(BaseModel<Object> model);
}
