/*
 * Shows goods as rows in a list, one fixed layout per item. For each item, convert fills in the
 * title, loads the picture, formats both prices, and shows or hides the ambassador-price block
 * according to the health status flag.
 */
package com.prirebex.qdz.buyer.shop.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.shop.bean.ShopHomeBean;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;

public class ShopHomeHotAdapter extends BaseQuickAdapter<ShopHomeBean.GoodsListBean, BaseViewHolder> {

    public ShopHomeHotAdapter() {
        super(R.layout.item_shop_home_hot);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopHomeBean.GoodsListBean item) {
        final TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.getTitle());
        // An empty or null picture falls back to default_no. A value containing "http" anywhere is
        // loaded as it is. Anything else is treated as a path and prefixed with the static host,
        // so "a/b.jpg" becomes the host URL followed by "a/b.jpg".
        if (!TextUtils.isEmpty(item.getPictureList())) {
            if (item.getPictureList().contains("http")) {
                GlideUtils.load(mContext, item.getPictureList(), (ImageView) helper.getView(R.id.iv_goods_image));
            } else {
                GlideUtils.load(mContext,"https://static.shop.example/" + item.getPictureList(), (ImageView) helper.getView(R.id.iv_goods_image));
            }
        } else {
            GlideUtils.load(mContext, R.mipmap.default_no, (ImageView) helper.getView(R.id.iv_goods_image));
        }
        helper.setText(R.id.tv_normal_price, MathUtil.keep2decimal(item.getPrice()));
        helper.setText(R.id.tv_ambassador_price, MathUtil.priceForAppWithOutSign(item.getHealthPrice()));

        // Both branches set visibility because a recycled holder keeps whatever visibility its
        // previous item left.
        if (item.getHealthStatus() == 1) {//1开启
            helper.getView(R.id.ll_ambassador_price).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_ambassador_price).setVisibility(View.GONE);
        }
    }
}
