package com.prirebex.qdz.buyer.mine.view;

import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.mine.bean.PromoteBean;

/**
 * Callback for the promote list.
 */
public interface PromoteView extends BaseView {
    /**
     * Receives only the data, after a reply code of 10000 or 200.
     */
    void onSuccessPromote(PromoteBean data);
}
