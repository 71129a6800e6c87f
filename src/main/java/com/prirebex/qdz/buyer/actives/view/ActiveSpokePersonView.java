/*
 * Declares the callbacks a SpokePerson screen receives: new and help results share
 * SpokePersonBean, goods and share-poster results use their own beans, and the settlement result
 * arrives as a plain String rather than a BaseModel.
 */
package com.prirebex.qdz.buyer.actives.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.actives.bean.SpokePersonBean;
import com.prirebex.qdz.buyer.actives.bean.SpokePersonGoodsBean;
import com.prirebex.qdz.buyer.actives.bean.SpokePersonShareBean;

public interface ActiveSpokePersonView extends BaseView {

    void onNewSpokePersonBeanSuccess(BaseModel<SpokePersonBean> data);

    void onSpokePersonHelpSuccess(BaseModel<SpokePersonBean> data);

    void onSpokePersonGoodsSuccess(BaseModel<SpokePersonGoodsBean> model);

    //分享海报
    void onSharePostersSuccess(BaseModel<SpokePersonShareBean> model);

    //结算接口
    void commoditySettlementSuccess(String data);

}
