/*
 * Binds each gift-pack goods entry to a row with its name, a price formatted without a currency
 * sign by MathUtil, and a picture loaded through GlideUtils.
 */
package com.prirebex.qdz.buyer.ambassador.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.ambassador.bean.HealthAmbassadorGiftGoodsBean;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;

public class HealthAmbassadorGiftGoodsAdapter extends BaseQuickAdapter<HealthAmbassadorGiftGoodsBean, BaseViewHolder> {
    public HealthAmbassadorGiftGoodsAdapter() {
        super(R.layout.adapter_health_ambassador_gift_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthAmbassadorGiftGoodsBean item) {
        helper.setText(R.id.tv_goods_title,item.getGoodsName());
        helper.setText(R.id.tv_goods_price, MathUtil.priceForAppWithOutSign(item.getGoodsPrice()));

        if (item.getPictureUrl() != null) {
            if (item.getPictureUrl().contains("http")) {
                GlideUtils.load(mContext, item.getPictureUrl(), (ImageView)helper.getView(R.id.iv_goods_image));
            } else {
                GlideUtils.load(mContext, "https://static.example/" + item.getPictureUrl(), (ImageView)helper.getView(R.id.iv_goods_image));
            }

        } else {
            // A null address loads the app logo resource instead, replacing any image left over on
            // a recycled row.
            GlideUtils.load(mContext, R.mipmap.qdz_logo, (ImageView)helper.getView(R.id.iv_goods_image));
        }
    }
}
