/*
 * Declares one callback through which the view receives a classification list as a BaseModel of
 * SortListBean.
 */
package com.prirebex.qdz.buyer.shop.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.sort.bean.SortListBean;

public interface StoreSearchView extends BaseView {
    void onClassifyListSuccess(BaseModel<SortListBean> model);
}
