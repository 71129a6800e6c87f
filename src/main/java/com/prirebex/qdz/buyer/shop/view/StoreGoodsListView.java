/*
 * Declares the callbacks through which an implementing view receives a billboard list and a shop
 * goods list, each wrapped in BaseModel.
 */
package com.prirebex.qdz.buyer.shop.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.shop.bean.BillboardListBean;
import com.prirebex.qdz.buyer.shop.bean.ShopHomeBean;

public interface StoreGoodsListView extends BaseView {
    void onGetBillboardListSuccess(BaseModel<BillboardListBean> model);
    void onGetShopGoodsListSuccess(BaseModel<ShopHomeBean> model);
}
