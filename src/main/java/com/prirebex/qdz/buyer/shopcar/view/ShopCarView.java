package com.prirebex.qdz.buyer.shopcar.view;

import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.shopcar.bean.CartBean;
import com.prirebex.qdz.buyer.shopcar.bean.GoodsCountBean;
import com.prirebex.qdz.buyer.shopcar.bean.ShopCarSettlementBean;

import java.util.List;

/**
 * The shop car page: the cart, a changed count, a removal and the total of the chosen entries.
 */
public interface ShopCarView extends BaseView {

    void onGoodsCartSuccess(List<CartBean.CartListBean> list);

    void onGoodCountSuccess(long gcId, GoodsCountBean bean);

    void onRemoveGoodSuccess();

    void onSettlementSuccess(ShopCarSettlementBean bean);
}
