/*
 * Declares one callback whose payload is a List of ShopMatchGoodsBean rather than the ShopHomeBean
 * used by the sibling goods views.
 */
package com.prirebex.qdz.buyer.shop.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.shop.bean.ShopMatchGoodsBean;

import java.util.List;

public interface StoreMatchGoodsView extends BaseView {
    void onGetShopGoodsListSuccess(BaseModel<List<ShopMatchGoodsBean>> model);
}
