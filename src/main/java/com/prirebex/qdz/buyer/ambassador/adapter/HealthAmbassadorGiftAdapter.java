/*
 * Binds each gift pack to a row that holds a left card and a right card, and shows only one of
 * them depending on whether the row's adapter position is even or odd. The visible card gets a
 * name in an asset font, a picture, an introduction and a price formatted by MathUtil. It also
 * gets a detail button whose taps go to the adapter's child-click listener.
 */
package com.prirebex.qdz.buyer.ambassador.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.ambassador.bean.HealthAmbassadorBean;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;

public class HealthAmbassadorGiftAdapter extends BaseQuickAdapter<HealthAmbassadorBean.PackClassListBean.ActivityHealthVosBean, BaseViewHolder> {
    public HealthAmbassadorGiftAdapter() {
        super(R.layout.item_health_ambassador_gift);
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthAmbassadorBean.PackClassListBean.ActivityHealthVosBean item) {

        // Even positions use the left card and odd positions the right card, so positions 0, 1 and
        // 2 give left, right, left.
        if (helper.getAdapterPosition() % 2 == 0) {
            // The unused card is hidden explicitly, because a recycled row may have shown the
            // other side last.
            helper.getView(R.id.rl_left).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_right).setVisibility(View.GONE);
            Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/YouSheBiaoTiHei-2.ttf");
            TextView giftName1 = (TextView) helper.getView(R.id.tv_gift_name_1);
            giftName1.setTypeface(typeface);
            giftName1.setText(item.getGiftPackName());

            // With a null picture no load is issued, and the image a recycled row last showed is
            // cleared.
            if (item.getGiftPackPicture() != null) {
                // An address containing "http" is loaded as it is; a bare path gets the fixed
                // static host prefixed.
                if (item.getGiftPackPicture().contains("http")) {
                    GlideUtils.loadAdjustViewBounds(mContext, item.getGiftPackPicture(), (ImageView) helper.getView(R.id.iv_giftPackPicture_1));
                } else {
                    GlideUtils.loadAdjustViewBounds(mContext, "https://static.example/" + item.getGiftPackPicture(), (ImageView) helper.getView(R.id.iv_giftPackPicture_1));
                }
            } else {
                helper.setImageDrawable(R.id.iv_giftPackPicture_1, null);
            }

            helper.setText(R.id.tv_giftPackIntroduce_1, item.getGiftPackIntroduce())
                    .setText(R.id.tv_giftPackPrice_1, MathUtil.priceForAppWithOutSign(item.getGiftPackPrice()));
            // Registering the detail button routes its taps to the adapter's item-child click
            // listener, which receives this row's position.
            helper.addOnClickListener(R.id.tv_detail_1);
        } else {
            // Mirrors the left branch field for field using the _2 views, so any change to one
            // card's binding must be repeated in the other.
            helper.getView(R.id.rl_left).setVisibility(View.GONE);
            helper.getView(R.id.rl_right).setVisibility(View.VISIBLE);
            Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/YouSheBiaoTiHei-2.ttf");
            TextView giftName2 = (TextView) helper.getView(R.id.tv_gift_name_2);
            giftName2.setTypeface(typeface);
            giftName2.setText(item.getGiftPackName());
            if (item.getGiftPackPicture() != null) {
                if (item.getGiftPackPicture().contains("http")) {
                    GlideUtils.loadAdjustViewBounds(mContext, item.getGiftPackPicture(), (ImageView) helper.getView(R.id.iv_giftPackPicture_2));
                } else {
                    GlideUtils.loadAdjustViewBounds(mContext, "https://static.example/" + item.getGiftPackPicture(), (ImageView) helper.getView(R.id.iv_giftPackPicture_2));
                }
            } else {
                helper.setImageDrawable(R.id.iv_giftPackPicture_2, null);
            }
            helper.setText(R.id.tv_giftPackIntroduce_2, item.getGiftPackIntroduce())
                    .setText(R.id.tv_giftPackPrice_2, MathUtil.priceForAppWithOutSign(item.getGiftPackPrice()));
            helper.addOnClickListener(R.id.tv_detail_2);
        }
    }
}
