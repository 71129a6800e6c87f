/*
 * A single success callback that passes the ReCommendListBean result, wrapped in BaseModel, to the
 * implementing view.
 */
package com.prirebex.qdz.buyer.home.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.home.bean.ReCommendListBean;

public interface ReCommendListView extends BaseView {

    void onReCommendListSuccess(BaseModel<ReCommendListBean> info);
}
