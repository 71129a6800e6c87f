/*
 * A single success callback that delivers the browse result, still wrapped in BaseModel, to the
 * implementing view.
 */
package com.prirebex.qdz.buyer.home.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.home.bean.MyBrowseBean;

public interface MyBrowseView extends BaseView {

    void onSuccessMyBrowseView(BaseModel<MyBrowseBean> info);
}
