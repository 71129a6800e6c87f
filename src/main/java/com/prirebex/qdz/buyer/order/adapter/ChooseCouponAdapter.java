/*
 * Binds one coupon row of an order's coupon picker. The coupon type picks the tag text, the tag
 * color and whether the issuer line shows. The bean then fills the threshold, the face value, the
 * validity and the expanded state. The constructor flag decides whether the row uses the type
 * color with a check mark or is fully greyed. Expand/collapse state is stored on the bean through
 * isShowMore, so a recycled holder redraws whatever the user last chose for that coupon.
 */
package com.prirebex.qdz.buyer.order.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.buyer.order.bean.OrderCouponListBean;
import com.prirebex.qdz.utils.MathUtil;
import com.prirebex.qdz.utils.TimeUtil;

public class ChooseCouponAdapter extends BaseCompatAdapter<OrderCouponListBean.couponBean, BaseViewHolder>{
    /**
     * Fixed for the adapter's lifetime. True gives the type-colored tag and shows the check mark
     * from checkFlag. False greys every row and always hides the check mark.
     */
    private boolean isAvailable;
    public ChooseCouponAdapter(boolean b) {
        super(R.layout.item_order_chosse_coupon);
        this.isAvailable = b;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final OrderCouponListBean.couponBean item) {
        final BaseViewHolder helper = baseViewHolder;
        // The font is loaded from the app assets on each bind. It is applied only to the amount
        // views or the discount view, depending on the face type below.
        Typeface mTypeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/MontHeavyDEMO.otf");

        TextView tvCoupon1Amount = helper.getView(R.id.tv_coupon_1_amount);
        TextView tvCoupon1Symbol = helper.getView(R.id.tv_coupon_1_symbol);
        TextView tvCoupon1Discount = helper.getView(R.id.tv_coupon_1_discount);
        TextView tvCoupon1DiscountSymbol = helper.getView(R.id.tv_coupon_1_discount_symbol);
        TextView tvCouponTypeName = helper.getView(R.id.tv_coupon_type_name);
        TextView tvValidity = helper.getView(R.id.tv_validity);
        TextView tvGetTime = helper.getView(R.id.tv_get_time);
        TextView tvGetTimeTitle = helper.getView(R.id.tv_get_time_title);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvCoupon1OrderAmount = helper.getView(R.id.tv_coupon_1_OrderAmount);
        TextView tvShopName = helper.getView(R.id.tv_shop_name);
        TextView tvTitleValidity = helper.getView(R.id.tv_title_validity);
        RelativeLayout rlRight = helper.getView(R.id.bg_right);
        ImageView iv_checked = helper.getView(R.id.iv_checked);
        // Default tag color for type 1 and for any type code the switch does not list; it is read
        // only in the isAvailable branch.
        String typeColor = "#FF5B2D";
        // Types 1 to 3 hide the issuer line, while 4 and 5 fill it with the issuer name. For a
        // code not listed here, the tag text and the issuer-line visibility keep whatever the
        // recycled view last showed.
        switch (item.getCouponType()) {
            case 1:
                //平台单品券
                tvCouponTypeName.setText("平台单品券");
                tvShopName.setVisibility(View.GONE);
                break;
            case 2:
                //平台分类券
                tvCouponTypeName.setText("平台分类券");
                tvShopName.setVisibility(View.GONE);
                typeColor = "#03C343";
                break;
            case 3:
                //平台通用券
                tvCouponTypeName.setText("平台通用券");
                tvShopName.setVisibility(View.GONE);
                typeColor = "#FFA92B";
                break;
            case 5:
                //商家通用券
                tvCouponTypeName.setText("商家通用券");
                tvShopName.setVisibility(View.VISIBLE);
                tvShopName.setText("仅限购买" + item.getIssuer() + "商家店商品使用");
                typeColor = "#DD3528";
                break;
            case 4:
                //商家单品券
                tvCouponTypeName.setText("商家单品券");
                tvShopName.setVisibility(View.VISIBLE);
                tvShopName.setText("仅限购买" + item.getIssuer() + "商家店商品使用");
                typeColor = "#67C23A";
                break;
        }
        //券名称
        tvTitle.setText(item.getCouponName());
        //领取时间
        tvGetTime.setText(TimeUtil.timeTransition(item.getGetTime(), "yyyy.MM.dd HH:mm"));
        //满多少可用:无门槛
        if (item.getCouponOrderAmount() <= 0) {
            // A threshold of zero or below shows the no-threshold text. Any positive threshold is
            // formatted to two decimals by MathUtil inside the "满…元可用" text.
            tvCoupon1OrderAmount.setText("无门槛");
        } else {
            tvCoupon1OrderAmount.setText("满" + MathUtil.priceForAppWithOutSignOrKeep2decimal(item.getCouponOrderAmount()) + "元可用");
        }
        //面额多少:金额  打折多少：比例
        if (item.getFaceAmountType() == 1) {
            // Face type 1 is a fixed amount: the currency symbol and amount are shown and the
            // discount pair is hidden. Any type other than 1 or 2 leaves all four value views as
            // they were.
            tvCoupon1Symbol.setTypeface(mTypeface);
            tvCoupon1Amount.setTypeface(mTypeface);
            //金额
            tvCoupon1Amount.setText(MathUtil.priceForAppWithOutSignOrKeep2decimal(item.getCouponAmount()));
            tvCoupon1Symbol.setVisibility(View.VISIBLE);
            tvCoupon1Amount.setVisibility(View.VISIBLE);
            tvCoupon1Discount.setVisibility(View.GONE);
            tvCoupon1DiscountSymbol.setVisibility(View.GONE);
        } else if (item.getFaceAmountType() == 2) {
            //折扣
            tvCoupon1Discount.setTypeface(mTypeface);
            tvCoupon1Symbol.setVisibility(View.GONE);
            tvCoupon1Amount.setVisibility(View.GONE);
            tvCoupon1Discount.setVisibility(View.VISIBLE);
            tvCoupon1DiscountSymbol.setVisibility(View.VISIBLE);
            // Face type 2 stores the discount times ten, so a stored 85 becomes 8.5 before
            // MathUtil formats it to one decimal beside the discount symbol.
            tvCoupon1Discount.setText(MathUtil.priceForAppWithOutSignOrKeep1decimal(item.getCouponAmount() / 10.0));
        }

        //有效期:天数有效 一定时间内有效
        if (item.getTimeType() == 1) {
            // Time type 1 shows a remaining-day count. Every other value shows the start and end
            // dates as yyyy.MM.dd.
            tvValidity.setText("剩余" + item.getReceiveDayUse() + "天有效");
        } else {
            tvValidity.setText(TimeUtil.timeTransition(item.getStartTime(), "yyyy.MM.dd") + " - " + TimeUtil.timeTransition(item.getEndTime(), "yyyy.MM.dd"));
        }
        //详情
        if (item.isShowMore()) {
            // Restores the stored expand state on every bind, because holders are reused across
            // positions. It uses the same four visibility changes and arrow icon as the click
            // handler below.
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
        // Both branches tint the same tag drawable with SRC_ATOP, which keeps the shape's alpha
        // and replaces its color: the type color here, a fixed grey in the else branch.
        if (isAvailable) {
            int red = Color.parseColor(typeColor);
            PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.bg_my_coupon_list_item_coupon_type);
            drawable.setColorFilter(red, mode);
            tvCouponTypeName.setBackground(drawable);
            // A checkFlag of 0 hides the check mark; any other value shows it.
            if (item.getCheckFlag() == 0)
            {
                iv_checked.setVisibility(View.GONE);
            }else {
                iv_checked.setVisibility(View.VISIBLE);
            }
            tvValidity.setTextColor(Color.parseColor("#283347"));
            tvTitle.setTextColor(Color.parseColor("#283347"));
            tvTitleValidity.setTextColor(Color.parseColor("#283347"));
            rlRight.setBackgroundResource(R.drawable.bg_ny_coupon_list_item_right);
        } else {
            // In the greyed style the check mark is hidden whatever checkFlag holds, and the
            // right-hand panel switches to its used-or-overdue background.
            iv_checked.setVisibility(View.GONE);
            int red = Color.parseColor("#BEC1C7");
            PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.bg_my_coupon_list_item_coupon_type);
            drawable.setColorFilter(red, mode);
            tvCouponTypeName.setBackground(drawable);
            tvValidity.setTextColor(Color.parseColor("#BEC1C7"));
            tvTitle.setTextColor(Color.parseColor("#BEC1C7"));
            tvTitleValidity.setTextColor(Color.parseColor("#BEC1C7"));
            rlRight.setBackgroundResource(R.drawable.bg_ny_coupon_list_item_right_used_or_overdue);
        }

        // A new listener is set on each bind and captures this item and holder. It flips the
        // bean's flag and edits the views directly without notifying the adapter, and the stored
        // flag makes a later rebind match.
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
