/*
 * Callbacks the merchant home presenter uses to deliver a searchYptGoods result page and the
 * agentYptGoods response; errors and loading go through BaseView.
 */
package com.prirebex.qdz.merchant.home.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.merchant.home.bean.MerchantHomeGoodsListBean;

public interface MerchantHomeView extends BaseView {
    void onSearchYptGoodsSuccess(BaseModel<MerchantHomeGoodsListBean> bean);

    void onAgentYptGoodsSuccess(BaseModel<String> bean);
}
