package com.prirebex.qdz.buyer.returns;

import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.returns.bean.ReturnsListBean;

/**
 * Callbacks of the returns list; called only for code 10000.
 */
public interface ReturnsListView extends BaseView {

    void onReturnsListSuccess(ReturnsListBean bean);
}
