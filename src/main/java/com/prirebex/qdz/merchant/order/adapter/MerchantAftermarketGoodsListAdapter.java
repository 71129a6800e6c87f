/*
 * Binds one returned goods line inside an after-sale card: title, photo, spec text, signed price
 * and a quantity prefixed with x. MerchantAftermarketAdapter creates one instance per bound entry
 * and fills it with that entry's goodsInfo.
 */
package com.prirebex.qdz.merchant.order.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.merchant.order.bean.MerchantAftermarketListBean;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;

public class MerchantAftermarketGoodsListAdapter extends BaseCompatAdapter<MerchantAftermarketListBean.MerchantAftermarketBean.goodsInfoBean, BaseViewHolder> {

    public MerchantAftermarketGoodsListAdapter() {
        super(R.layout.item_merchant_order_child_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantAftermarketListBean.MerchantAftermarketBean.goodsInfoBean item) {
        helper.setText(R.id.tv_goods_title, item.getGoodsName());
        // Empty or null photo paths show default_no. Paths containing "http" load unchanged, and
        // all others get the fixed image host prepended.
        if (!TextUtils.isEmpty(item.getGoodsPhotoPath())) {
            if (item.getGoodsPhotoPath().contains("http")) {
                GlideUtils.load(mContext, item.getGoodsPhotoPath(), (ImageView) helper.getView(R.id.iv_goods_image));
            } else {
                GlideUtils.load(mContext, "https://img.shop.example/" + item.getGoodsPhotoPath(), (ImageView) helper.getView(R.id.iv_goods_image));
            }
        } else {
            GlideUtils.load(mContext, R.mipmap.default_no, (ImageView) helper.getView(R.id.iv_goods_image));
        }
        // Each "<br>" in the spec text becomes a space. For example, "Red<br>XL" is shown as "Red
        // XL"; only this exact lowercase form is replaced.
        helper.setText(R.id.tv_goods_gsp_val, item.getGoodsGspVal().replace("<br>", " "));
        helper.setText(R.id.tv_goods_price, MathUtil.priceForAppWithSign(item.getGoodsPrice()));
        helper.setText(R.id.tv_goods_count, "x" + item.getGoodsCount());
    }
}
