/*
 * Declares one callback through which the view receives a shop goods list as a BaseModel of
 * ShopHomeBean.
 */
package com.prirebex.qdz.buyer.shop.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.shop.bean.ShopHomeBean;

public interface StoreGoodsRankingView extends BaseView {
    void onGetShopGoodsListSuccess(BaseModel<ShopHomeBean> model);
}
