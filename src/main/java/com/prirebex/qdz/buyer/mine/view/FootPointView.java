package com.prirebex.qdz.buyer.mine.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.mine.bean.FootPointBean;

/**
 * Callbacks for the browsing history.
 */
public interface FootPointView extends BaseView {
    /**
     * Called only for code 10000.
     */
    void onFootPointSuccess(BaseModel<FootPointBean> model);

    /**
     * Receives the whole reply with no code check.
     */
    void onDelPointSuccess(BaseModel<String> model);
}
