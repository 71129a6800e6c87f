/*
 * Declares the single callback through which a successful active-list response, wrapped in a
 * BaseModel, reaches the view.
 */
package com.prirebex.qdz.buyer.actives.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.actives.bean.ActiveListBean;

public interface ActiveListView extends BaseView {

    void onMyActiveListSuccess(BaseModel<ActiveListBean> data);
}
