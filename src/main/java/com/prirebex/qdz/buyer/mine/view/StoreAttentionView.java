package com.prirebex.qdz.buyer.mine.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.mine.bean.StoreAttentionBean;

/**
 * Callbacks for the followed shops.
 */
public interface StoreAttentionView extends BaseView {
    /**
     * Receives the whole reply with no code check.
     */
    void onStoreAttentionSuccess(BaseModel<StoreAttentionBean> model);

    /**
     * After code 10000 of a follow toggle: true when the shop is now followed.
     */
    void updateFollow(boolean status);
}
