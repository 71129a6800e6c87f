/*
 * Binds one coupon per list row: convert reads a CouponInfoBean and fills the tinted type badge,
 * the amount shown either as a sum or as a discount, the spend threshold, the receive button and
 * the validity text. The receive button is registered as a child click, so claiming is handled by
 * whatever item-child-click listener is set on the adapter. The expand state is kept on the bean
 * itself. Because of that, both the bind code and the toggle listener read and write the same flag
 * when rows are recycled.
 */
package com.prirebex.qdz.buyer.detail.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.buyer.detail.bean.CommodityGoodsBean;
import com.prirebex.qdz.utils.MathUtil;
import com.prirebex.qdz.utils.TimeUtil;

public class CouponInfoAdapter extends BaseCompatAdapter<CommodityGoodsBean.CouponInfoBean, BaseViewHolder> {

    public CouponInfoAdapter() {
        super(R.layout.item_coupon_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommodityGoodsBean.CouponInfoBean item) {

        // The font is loaded from assets on every bind and applied only to the amount and discount
        // number views below.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/MontHeavyDEMO.otf");

        TextView tvSymbol1 = helper.getView(R.id.tv_coupon_1_amount);
        TextView tvCurrencySymbol = helper.getView(R.id.tv_coupon_1_symbol);

        TextView tvDiscount = helper.getView(R.id.tv_coupon_1_discount);
        TextView tvDiscountSymbol = helper.getView(R.id.tv_coupon_1_discount_symbol);

        TextView tvNickName1 = helper.getView(R.id.tv_coupon_type_name);

        TextView tvExpire = helper.getView(R.id.tv_validity);
        TextView tvGetTime = helper.getView(R.id.tv_get_time);
        TextView tvGetTimeTitle = helper.getView(R.id.tv_get_time_title);
        TextView tvName = helper.getView(R.id.tv_title);
        TextView tvFull = helper.getView(R.id.tv_coupon_1_OrderAmount);
        TextView tvShopName = helper.getView(R.id.tv_shop_name);
        TextView tvReceive = helper.getView(R.id.tv_receive_1);
        TextView tvValidity = helper.getView(R.id.tv_title_validity);
        LinearLayout linearLayout = helper.getView(R.id.bg_right);
        // Taps on the receive button go to the adapter's item-child-click listener, with this
        // row's position, rather than to the row click.
        helper.addOnClickListener(R.id.tv_receive_1);
        // The first colour stays in use for type 1 and for any type outside 1 to 5. Those other
        // types also leave the label text and the shop line as the recycled view last had them.
        String color = "#FF5B2D";
        // Platform types 1 to 3 hide the shop line, while merchant types 4 and 5 show it with the
        // issuer name inside the sentence.
        switch (item.getCouponType()){
            case 1:
                tvNickName1.setText("平台单品券");
                tvShopName.setVisibility(View.GONE);
                break;
            case 2:
                tvNickName1.setText("平台分类券");
                tvShopName.setVisibility(View.GONE);
                color = "#03C343";
                break;
            case 3:
                tvNickName1.setText("平台通用券");
                tvShopName.setVisibility(View.GONE);
                color = "#FFA92B";
                break;
            case 4:
                tvNickName1.setText("商家单品券");
                tvShopName.setVisibility(View.VISIBLE);
                tvShopName.setText("仅限购买" + item.getIssuer() + "商家店商品使用");
                color = "#67C23A";
                break;
            case 5:
                tvNickName1.setText("商家通用券");
                tvShopName.setVisibility(View.VISIBLE);
                tvShopName.setText("仅限购买" + item.getIssuer() + "商家店商品使用");
                color = "#DD3528";
                break;
        }
        // Color.parseColor throws IllegalArgumentException on a malformed string, so every colour
        // above must stay in #RRGGBB form.
        int colorId =Color.parseColor(color);
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.bg_my_coupon_list_item_coupon_type);
        // SRC_ATOP keeps the badge drawable's shape and alpha but paints it in the type colour.
        drawable.setColorFilter(colorId, PorterDuff.Mode.SRC_ATOP);
        tvNickName1.setBackground(drawable);

        tvName.setText(item.getCouponName());
        tvGetTime.setText(TimeUtil.timeTransition(item.getGetTime(), "yyyy.MM.dd HH:mm"));
        // A threshold of zero or less counts as no minimum spend. Otherwise the formatted
        // threshold is wrapped in the spend-requirement text.
        if (item.getCouponOrderAmount() <= 0) {
            tvFull.setText("无门槛");
        } else {
            tvFull.setText("满" + MathUtil.priceForAppWithOutSignOrKeep2decimal(item.getCouponOrderAmount()) + "元可用");
        }
        // Type 1 shows a sum with the currency symbol and type 2 shows a discount. Each branch
        // hides the other pair of views, so a recycled row never shows both. Other values keep the
        // visibility from the previous bind.
        if (item.getFaceAmountType() == 1) {
            //面值-1, 折扣-2
            tvCurrencySymbol.setTypeface(typeface);
            tvSymbol1.setTypeface(typeface);
            tvSymbol1.setText(MathUtil.priceForAppWithOutSignOrKeep2decimal(item.getCouponAmount()));
            tvCurrencySymbol.setVisibility(View.VISIBLE);
            tvSymbol1.setVisibility(View.VISIBLE);
            tvDiscount.setVisibility(View.GONE);
            tvDiscountSymbol.setVisibility(View.GONE);
        } else if (item.getFaceAmountType() == 2) {
            tvDiscount.setTypeface(typeface);
            tvCurrencySymbol.setVisibility(View.GONE);
            tvSymbol1.setVisibility(View.GONE);
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscountSymbol.setVisibility(View.VISIBLE);
            // The amount is divided by 10 before the one-decimal formatting, so 85 becomes 8.5.
            tvDiscount.setText(MathUtil.priceForAppWithOutSignOrKeep1decimal(item.getCouponAmount() / 10.0));
        }

        //0未领取1已领取
        switch (item.getReceived()) {
            case 0:
                // An ableReceive of 1 gives the tappable label and any other value gives the
                // waiting label. Both use the same unclaimed background.
                if (item.getAbleReceive() == 1) {
                    tvReceive.setText("点击领取");
                } else {
                    tvReceive.setText("待领取");
                }
                tvReceive.setBackgroundResource(R.drawable.bg_goods_detail_coupon_receive);
                // An unclaimed coupon has no receive time, so both the value and its title are
                // hidden.
                tvGetTime.setVisibility(View.GONE);
                tvGetTimeTitle.setVisibility(View.GONE);
                // A timeType of 1 counts validity in days from receiving, using receiveDayUse. Any
                // other value shows the fixed start and end dates.
                if (item.getTimeType() == 1) {
                    tvExpire.setText("领取后" + String.valueOf(item.getReceiveDayUse()) + "天有效");
                } else {
                    tvExpire.setText(TimeUtil.timeTransition(item.getStartTime(), "yyyy.MM.dd") + " - " + TimeUtil.timeTransition(item.getEndTime(), "yyyy.MM.dd"));
                }

                break;

            case 1:
                // Claimed coupons switch to the received background and reveal the receive time.
                // The day count is then worded as days remaining.
                tvReceive.setText("已领取");
                tvReceive.setBackgroundResource(R.drawable.bg_goods_detail_coupon_received);
                tvGetTime.setVisibility(View.VISIBLE);
                tvGetTimeTitle.setVisibility(View.VISIBLE);
                if (item.getTimeType() == 1) {
                    tvExpire.setText("剩余" + String.valueOf(item.getReceiveDayUse()) + "天有效");
                } else {
                    tvExpire.setText(TimeUtil.timeTransition(item.getStartTime(), "yyyy.MM.dd") + " - " + TimeUtil.timeTransition(item.getEndTime(), "yyyy.MM.dd"));
                }
                break;
        }


        // Restores the expand state from the bean, so a rebound row shows the matching panel,
        // divider, notch circle and arrow.
        if (item.isShowMore()) {
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_more).setVisibility(View.VISIBLE);
            helper.getView(R.id.circle_1).setVisibility(View.GONE);
            helper.getView(R.id.circle_2).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_more).setBackgroundResource(R.mipmap.ic_my_coupon_list_item_up);
        } else {
            helper.getView(R.id.line).setVisibility(View.GONE);
            helper.getView(R.id.ll_more).setVisibility(View.GONE);
            helper.getView(R.id.circle_1).setVisibility(View.VISIBLE);
            helper.getView(R.id.circle_2).setVisibility(View.GONE);
            helper.getView(R.id.iv_more).setBackgroundResource(R.mipmap.ic_my_coupon_list_item_down);
        }

        // A new listener replaces the old one on every bind, so it always toggles the bean
        // currently bound. It flips showMore and sets the views directly without notifying the
        // adapter, so these sets must match the block above.
        helper.getView(R.id.ll_more_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isShowMore()) {
                    item.setShowMore(false);
                    helper.getView(R.id.line).setVisibility(View.GONE);
                    helper.getView(R.id.ll_more).setVisibility(View.GONE);
                    helper.getView(R.id.circle_1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.circle_2).setVisibility(View.GONE);
                    helper.getView(R.id.iv_more).setBackgroundResource(R.mipmap.ic_my_coupon_list_item_down);
                } else {
                    item.setShowMore(true);
                    helper.getView(R.id.line).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ll_more).setVisibility(View.VISIBLE);
                    helper.getView(R.id.circle_1).setVisibility(View.GONE);
                    helper.getView(R.id.circle_2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_more).setBackgroundResource(R.mipmap.ic_my_coupon_list_item_up);
                }
            }
        });


    }
}
