/*
 * Callbacks through which a presenter reports goods-detail results: the loaded detail, BaseModel
 * replies for delete, agent and cancel requests, and a plain settlement string.
 */
package com.prirebex.qdz.merchant.main.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.merchant.main.bean.MerchantYptGoodsDetailBean;

public interface MerchantGoodsDetailView extends BaseView {

    void onGetYptGoodsDetailSuccess(BaseModel<MerchantYptGoodsDetailBean> data);

    void onDeleteGoodsSuccess(BaseModel<String> data);

    void onAgentYptGoodsSuccess(BaseModel<String> data);

    void onCancelYptGoodsSuccess(BaseModel<String> data);

    void commoditySettlementSuccess(String beanValue);

}
