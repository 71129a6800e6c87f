/*
 * A single success callback that delivers a classify-list result, still wrapped in BaseModel.
 */
package com.prirebex.qdz.buyer.home.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.sort.bean.SortListBean;

public interface GoodListView extends BaseView {

    void onClassifyListSuccess( BaseModel<SortListBean> info);
}
