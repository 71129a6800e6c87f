/*
 * Binds one goods of a set into the item layout it shares with the accessory adapter: photo, title
 * and signed price.
 */
package com.prirebex.qdz.buyer.detail.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.buyer.detail.bean.CommodityGoodsBean;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;

/**
 * The goods of a set (free combination), side by side; a set is bought whole at its plan price.
 */
public class CommodityCombinationComboAdapter extends BaseCompatAdapter<CommodityGoodsBean.CombinationBean.CombinPlanGoodsSkuInfoBean.GoodsListBean, BaseViewHolder> {

    public CommodityCombinationComboAdapter() {
        super(R.layout.item_combination_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityGoodsBean.CombinationBean.CombinPlanGoodsSkuInfoBean.GoodsListBean item) {
        GlideUtils.load(mContext, item.getShowPhoto(), helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_title, item.getTitle());
        // The price is the plan goods' number text, given to MathUtil for display with its sign.
        helper.setText(R.id.tv_price, MathUtil.priceForAppWithSign(item.getPrice()));
        // Hidden on every bind, because the shared layout carries a check box that only accessory
        // rows use.
        helper.getView(R.id.cb_check).setVisibility(View.GONE);
    }
}
