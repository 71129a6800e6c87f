/*
 * Declares one callback that delivers a shop goods list to the implementing view as a BaseModel of
 * ShopHomeBean.
 */
package com.prirebex.qdz.buyer.shop.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.shop.bean.ShopHomeBean;

public interface StoreGoodsView extends BaseView {
    void onGetShopGoodsListSuccess(BaseModel<ShopHomeBean> model);
}
