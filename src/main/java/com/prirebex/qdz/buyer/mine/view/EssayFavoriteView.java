package com.prirebex.qdz.buyer.mine.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.mine.bean.EssayFavoriteBean;

/**
 * Callback for the collected essays.
 */
public interface EssayFavoriteView extends BaseView {
    /**
     * Receives the whole reply with no code check.
     */
    void onFavoriteSuccess(BaseModel<EssayFavoriteBean> model);
}
