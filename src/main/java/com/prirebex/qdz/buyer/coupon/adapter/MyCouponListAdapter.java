/*
 * Binds one row of the user's coupon list. It sets a type badge whose text and tint depend on the
 * coupon type, then the title, validity, receive time, order threshold and face value, shown
 * either as an amount or as a discount. It also applies a button and colour scheme for unused,
 * used or expired coupons. Taps on the receive button go to the caller's child-click listener. The
 * expand/collapse toggle is handled here and kept in the item's showMore flag, so a rebound row
 * comes back in the same state.
 */
package com.prirebex.qdz.buyer.coupon.adapter;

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
import com.prirebex.qdz.buyer.coupon.bean.CouponListBean;
import com.prirebex.qdz.utils.MathUtil;
import com.prirebex.qdz.utils.TimeUtil;

public class MyCouponListAdapter extends BaseCompatAdapter<CouponListBean.MyCouponBean, BaseViewHolder> {
    public MyCouponListAdapter() {
        super(R.layout.item_my_coupon_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponListBean.MyCouponBean item) {
        // The custom font is read from assets on each bind and applied only to the face-value
        // views below.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/MontHeavyDEMO.otf");
        TextView tvCoupon1Amount = helper.getView(R.id.tv_coupon_1_amount);
        TextView tvCoupon1Symbol = helper.getView(R.id.tv_coupon_1_symbol);
        TextView tvCoupon1Discount = helper.getView(R.id.tv_coupon_1_discount);
        TextView tvCoupon1DiscountSymbol = helper.getView(R.id.tv_coupon_1_discount_symbol);
        TextView tvCouponType = helper.getView(R.id.tv_coupon_type_name);
        TextView tvValidity = helper.getView(R.id.tv_validity);
        TextView tvGetTime = helper.getView(R.id.tv_get_time);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvCoupon1OrderAmount = helper.getView(R.id.tv_coupon_1_OrderAmount);
        TextView tvShopName = helper.getView(R.id.tv_shop_name);
        TextView tvReceive = helper.getView(R.id.tv_receive_1);
        TextView tvValidityTitle = helper.getView(R.id.tv_title_validity);
        LinearLayout bgRight = helper.getView(R.id.bg_right);
        // Registering the id routes taps on this button to the child-click listener set on the
        // adapter, so the action is decided by the caller.
        helper.addOnClickListener(R.id.tv_receive_1);
        // Types 1 to 3 are platform coupons and hide the shop line. Types 4 and 5 show which store
        // the coupon is limited to. Any other type keeps this default colour, and the switch does
        // not touch the badge text or the shop line.
        String color = "#FF5B2D";
        switch (item.getCouponType()) {
            case 1:
                tvCouponType.setText("平台单品券");
                color = "#FF5B2D";
                tvShopName.setVisibility(View.GONE);
                break;
            case 2:
                tvCouponType.setText("平台分类券");
                color = "#03C343";
                tvShopName.setVisibility(View.GONE);
                break;
            case 3:
                tvCouponType.setText("平台通用券");
                color = "#FFA92B";
                tvShopName.setVisibility(View.GONE);
                break;
            case 4:
                tvCouponType.setText("商家单品券");
                color = "#67C23A";
                tvShopName.setVisibility(View.VISIBLE);
                tvShopName.setText("仅限购买" + item.getStoreName() + "商家店商品使用");
                break;
            case 5:
                tvCouponType.setText("商家通用券");
                color = "#DD3528";
                tvShopName.setVisibility(View.VISIBLE);
                tvShopName.setText("仅限购买" + item.getStoreName() + "商家店商品使用");
                break;
        }

        int colorPro = Color.parseColor(color);
        PorterDuff.Mode durType = PorterDuff.Mode.SRC_ATOP;
        // SRC_ATOP paints the chosen colour over the drawable's opaque pixels only, so the badge
        // keeps its shape and takes the type colour. For example, type 2 gives a badge tinted
        // #03C343.
        Drawable durLeft = mContext.getResources().getDrawable(R.drawable.bg_my_coupon_list_item_coupon_type);
        durLeft.setColorFilter(colorPro, durType);
        tvCouponType.setBackground(durLeft);
        tvTitle.setText(item.getCouponName());
        // Time type 1 shows the days of use left after receipt. Any other time type shows the
        // fixed start and end dates as a range.
        if (item.getTimeType() == 1) {
            tvValidity.setText("剩余" + item.getReceiveDayUse() + "天有效");
        } else {
            tvValidity.setText(TimeUtil.timeTransition(item.getStartTime(), "yyyy.MM.dd") + " - " + TimeUtil.timeTransition(item.getEndTime(), "yyyy.MM.dd"));
        }
        tvGetTime.setText(TimeUtil.timeTransition(item.getGetTime(), "yyyy.MM.dd HH:mm"));

        // A threshold of zero or less means the coupon needs no minimum order. Otherwise the
        // minimum order amount is shown in the "满…元可用" text.
        if (item.getCouponOrderAmount() <= 0) {
            tvCoupon1OrderAmount.setText("无门槛");
        } else {
            tvCoupon1OrderAmount.setText("满" + MathUtil.priceForAppWithOutSignOrKeep2decimal(item.getCouponOrderAmount()) + "元可用");
        }

        // Type 1 shows a direct amount with the currency symbol and hides the discount views. Type
        // 2 does the reverse: the stored value is divided by ten, so 85 becomes 8.5, which is
        // formatted with one decimal. Any other type changes none of these views.
        if (item.getFaceAmountType() == 1) { //直减面值
            tvCoupon1Symbol.setTypeface(typeface);
            tvCoupon1Amount.setTypeface(typeface);
            tvCoupon1Amount.setText(MathUtil.priceForAppWithOutSignOrKeep2decimal(item.getCouponAmount()));
            tvCoupon1Symbol.setVisibility(View.VISIBLE);
            tvCoupon1Amount.setVisibility(View.VISIBLE);
            tvCoupon1Discount.setVisibility(View.GONE);
            tvCoupon1DiscountSymbol.setVisibility(View.GONE);
        } else if (item.getFaceAmountType() == 2) { //折扣面值
            tvCoupon1Discount.setTypeface(typeface);
            tvCoupon1Symbol.setVisibility(View.GONE);
            tvCoupon1Amount.setVisibility(View.GONE);
            tvCoupon1Discount.setVisibility(View.VISIBLE);
            tvCoupon1DiscountSymbol.setVisibility(View.VISIBLE);
            tvCoupon1Discount.setText(MathUtil.priceForAppWithOutSignOrKeep1decimal(item.getCouponAmount() / 10.0));
        }
        // State 0 keeps the type colour on the badge and uses active colours. States 1 and 2
        // re-tint the badge grey, replacing the tint set above, and switch the button, texts and
        // right panel to the grey used/expired look.
        switch (item.getReceiveType()) {
            case 0://去使用
                tvReceive.setText("去使用");
                tvReceive.setBackgroundResource(R.drawable.bg_my_coupon_list_item_go_use);
                tvReceive.setTextColor(Color.parseColor("#FF5327"));
                tvValidity.setTextColor(Color.parseColor("#283347"));
                tvTitle.setTextColor(Color.parseColor("#283347"));
                tvValidityTitle.setTextColor(Color.parseColor("#283347"));
                bgRight.setBackgroundResource(R.drawable.bg_ny_coupon_list_item_right);

                break;
            case 1://已使用
                int colorUsed = Color.parseColor("#BEC1C7");
                PorterDuff.Mode durTypeUsed = PorterDuff.Mode.SRC_ATOP;
                Drawable durLeftUsed = mContext.getResources().getDrawable(R.drawable.bg_my_coupon_list_item_coupon_type);
                durLeftUsed.setColorFilter(colorUsed, durTypeUsed);
                tvCouponType.setBackground(durLeftUsed);
                tvReceive.setText("已使用");
                tvReceive.setBackgroundResource(R.drawable.bg_my_coupon_list_item_used_or_overdue);
                tvReceive.setTextColor(Color.parseColor("#FFFFFF"));
                tvValidity.setTextColor(Color.parseColor("#BEC1C7"));
                tvTitle.setTextColor(Color.parseColor("#BEC1C7"));
                tvValidityTitle.setTextColor(Color.parseColor("#BEC1C7"));
                bgRight.setBackgroundResource(R.drawable.bg_ny_coupon_list_item_right_used_or_overdue);
                break;
            case 2://已过期
                int colorOverdue = Color.parseColor("#BEC1C7");
                PorterDuff.Mode durTypeOverdue = PorterDuff.Mode.SRC_ATOP;
                Drawable durLeftOverdue = mContext.getResources().getDrawable(R.drawable.bg_my_coupon_list_item_coupon_type);
                durLeftOverdue.setColorFilter(colorOverdue, durTypeOverdue);
                tvCouponType.setBackground(durLeftOverdue);
                tvReceive.setText("已过期");
                tvReceive.setBackgroundResource(R.drawable.bg_my_coupon_list_item_used_or_overdue);
                tvReceive.setTextColor(Color.parseColor("#FFFFFF"));
                tvValidity.setTextColor(Color.parseColor("#BEC1C7"));
                tvTitle.setTextColor(Color.parseColor("#BEC1C7"));
                tvValidityTitle.setTextColor(Color.parseColor("#BEC1C7"));
                bgRight.setBackgroundResource(R.drawable.bg_ny_coupon_list_item_right_used_or_overdue);
                break;
        }

        // The expanded state lives on the item, not the view. When a recycled row is bound, it is
        // redrawn from the flag, and the detail line, detail area, notch circles and arrow always
        // change together.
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
        // Setting a new listener on each bind replaces the one from the row's previous item. The
        // handler flips the flag and updates the views directly, with no adapter refresh, and it
        // mirrors the two branches above, so both places must change together.
        helper.getView(R.id.ll_more_button).setOnClickListener(v -> {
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
        });

    }
}
