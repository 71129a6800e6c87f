/*
 * Binds each return to item_returns_list: its store, the state text as the server sends it, and
 * its image, name, spec, price and count.
 */
package com.prirebex.qdz.buyer.returns.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.returns.bean.ReturnsListBean;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;

/**
 * One returned goods line with its store and after-sale state.
 */
public class ReturnsListAdapter extends BaseQuickAdapter<ReturnsListBean.ListBean, BaseViewHolder> {

    public ReturnsListAdapter() {
        super(R.layout.item_returns_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnsListBean.ListBean item) {
        helper.setText(R.id.tv_shop_name, item.getStore_name());
        helper.setText(R.id.tv_state, item.getSaleAfterState());
        // The image path is loaded as given, with no base prefix added.
        GlideUtils.load(mContext, item.getGoods_mainphoto_path(), (ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_title, item.getGoods_name());
        // A null spec sets an empty text, so a recycled row never keeps an old spec; each "<br>"
        // becomes a space.
        helper.setText(R.id.tv_spec, item.getGoods_gsp_val() == null ? "" : item.getGoods_gsp_val().replace("<br>", " "));
        helper.setText(R.id.tv_money, MathUtil.priceForAppWithSign(item.getGoods_price()));
        // A count of 2 shows as "x 2", with a space, unlike the gift count.
        helper.setText(R.id.tv_num, "x " + item.getGoods_count());
    }
}
