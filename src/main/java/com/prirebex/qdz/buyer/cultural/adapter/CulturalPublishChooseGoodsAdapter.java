/*
 * Binds the goods chosen for a publication draft, showing title, picture, price and a clear
 * button. The price layout follows health status and the global ambassador flag. Taps on iv_clear
 * are not handled here; addOnClickListener routes them to whatever child-click listener the host
 * registers on the adapter.
 */
package com.prirebex.qdz.buyer.cultural.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.buyer.cultural.bean.CulturalPublishDraftsEchoBean;
import com.prirebex.qdz.constant.Constant;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;

public class CulturalPublishChooseGoodsAdapter extends BaseCompatAdapter<CulturalPublishDraftsEchoBean.EchoGoodsBean, BaseViewHolder> {
    public CulturalPublishChooseGoodsAdapter() {
        super(R.layout.item_cultural_publish_choose_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, CulturalPublishDraftsEchoBean.EchoGoodsBean item) {
        ((TextView) helper.getView(R.id.tv_title)).setText(item.getTitle());
        ImageView ivGoodsImage = helper.getView(R.id.iv_goods_image);
        GlideUtils.load(mContext, item.getPictureList(), ivGoodsImage);
        TextView goodsPriceTextView = helper.getView(R.id.tv_price);
        // An ambassador viewing a health item sees only the health price; everyone else, and every
        // non-health item, sees only the regular price. Only the visible text view is updated, and
        // the hidden one keeps whatever text it last held.
        if (item.getHealthStatus() == 1){
            if (Constant.isAmbassador){
                helper.getView(R.id.ll_health_price).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_normal_price).setVisibility(View.GONE);
                helper.setText(R.id.tv_health_price, MathUtil.priceForAppWithOutSign(item.getHealthPrice()));
            }else {
                helper.getView(R.id.ll_health_price).setVisibility(View.GONE);
                helper.getView(R.id.ll_normal_price).setVisibility(View.VISIBLE);
                goodsPriceTextView.setText(MathUtil.priceForAppWithOutSign(item.getPrice()));
            }
        }else {
            helper.getView(R.id.ll_health_price).setVisibility(View.GONE);
            helper.getView(R.id.ll_normal_price).setVisibility(View.VISIBLE);
            goodsPriceTextView.setText(MathUtil.priceForAppWithOutSign(item.getPrice()));
        }
        helper.addOnClickListener(R.id.iv_clear);
    }
}
