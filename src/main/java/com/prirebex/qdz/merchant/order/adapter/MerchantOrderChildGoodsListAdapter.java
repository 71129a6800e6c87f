/*
 * Binds one goods line inside a merchant sub-order card: name, main photo, spec text, signed price
 * and an x-prefixed quantity. MerchantOrderChildAdapter creates one instance per bound order and
 * fills it from getGoodsList.
 */
package com.prirebex.qdz.merchant.order.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.merchant.order.bean.MerchantOrderChildGoodsBean;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;

public class MerchantOrderChildGoodsListAdapter extends BaseCompatAdapter<MerchantOrderChildGoodsBean, BaseViewHolder> {

    public MerchantOrderChildGoodsListAdapter() {
        super(R.layout.item_merchant_order_child_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantOrderChildGoodsBean item) {
        helper.setText(R.id.tv_goods_title, item.getGoods_name());
        // Empty or null photo paths show default_no. Paths containing "http" load as given, and
        // all others get the fixed image host prepended.
        if (!TextUtils.isEmpty(item.getGoods_mainphoto_path())) {
            if (item.getGoods_mainphoto_path().contains("http")) {
                GlideUtils.load(mContext, item.getGoods_mainphoto_path(), (ImageView) helper.getView(R.id.iv_goods_image));
            } else {
                GlideUtils.load(mContext, "https://img.shop.example/" + item.getGoods_mainphoto_path(), (ImageView) helper.getView(R.id.iv_goods_image));
            }
        } else {
            GlideUtils.load(mContext, R.mipmap.default_no, (ImageView) helper.getView(R.id.iv_goods_image));
        }
        // Both "<br/>" and "<br>" become spaces, and the order of the two replaces does not matter
        // because neither tag contains the other. For example, "Red<br/>XL<br>Cotton" is shown as
        // "Red XL Cotton".
        helper.setText(R.id.tv_goods_gsp_val, item.getGoods_gsp_val().replace("<br/>", " ").replace("<br>", " "));
        // The price is formatted with a currency sign by MathUtil.priceForAppWithSign.
        helper.setText(R.id.tv_goods_price, MathUtil.priceForAppWithSign(item.getGoods_price()));
        helper.setText(R.id.tv_goods_count, "x" + item.getGoods_count());
    }
}
