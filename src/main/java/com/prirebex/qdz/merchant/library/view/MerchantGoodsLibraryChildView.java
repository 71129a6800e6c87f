/*
 * Callbacks the goods-library presenter uses to report results: one method serves both goods
 * lists, while the delete and sale callbacks return the request's position and, for sale, its
 * saleStatus.
 */
package com.prirebex.qdz.merchant.library.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.merchant.library.bean.MerchantGoodsLibraryChildBean;

public interface MerchantGoodsLibraryChildView extends BaseView {
    void onGetAgentYptGoodsSuccess(BaseModel<MerchantGoodsLibraryChildBean> agentGoodsBeans);

    void onDeleteGoodsSuccess(int position, BaseModel<String> model);

    void onSetGoodsSaleSuccess(int position, int saleStatus,BaseModel<String> model);
}
