/*
 * Binds recommended coupons into rows with a linear progress bar and a receive button. Each bind
 * applies the asset font to the amount views and sets the threshold text and face value the same
 * way as the hot cards. It then styles the button from the received flag, the claimability flag
 * and the grabbed percentage. Taps on the button are forwarded as item child clicks, so the list's
 * owner decides what receiving or using means.
 */
package com.prirebex.qdz.buyer.coupon.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.buyer.coupon.bean.CouponCenterHotBean;
import com.prirebex.qdz.utils.MathUtil;

/**
 * <pre>
 * desc   : 优惠券中心推荐活动
 */
public class CouponCenterRecommendAdapter extends BaseCompatAdapter<CouponCenterHotBean, BaseViewHolder> {

    public CouponCenterRecommendAdapter() {
        super(R.layout.item_coupon_center_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CouponCenterHotBean item) {
        // The font is loaded from assets on each bind; only the amount, currency symbol and
        // discount views use it.
        Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/MontHeavyDEMO.otf");
        final TextView tv_amount = helper.getView(R.id.tv_amount);
        final TextView tv_money_symbol = helper.getView(R.id.tv_money_symbol);
        final TextView tv_coupon_discount = helper.getView(R.id.tv_coupon_discount);
        final TextView tv_coupon_discount_symbol = helper.getView(R.id.tv_coupon_discount_symbol);
        // A linear progress bar here, unlike the circular view of the hot cards; its value is the
        // grabbed percentage.
        final ProgressBar progressCircular = helper.getView(R.id.progress_circular);
        final TextView tv_receive = helper.getView(R.id.tv_receive);
        // Registers the button for the adapter's child-click callback, which the list's owner
        // handles.
        helper.addOnClickListener(R.id.tv_receive);
        tv_amount.setTypeface(typeFace);
        tv_money_symbol.setTypeface(typeFace);
        tv_coupon_discount.setTypeface(typeFace);
        // Zero or a negative order amount shows the no-threshold label.
        if (item.getCouponOrderAmount() <= 0) {
            helper.setText(R.id.tv_fullAmount, "无门槛");
        } else {
            helper.setText(R.id.tv_fullAmount, "满" + MathUtil.priceForAppWithOutSignOrKeep2decimal(item.getCouponOrderAmount()) + "元可用");
        }
        // Face type 1 is a money amount; other types show a discount with its symbol.
        if (item.getFaceAmountType() == 1) {
            tv_amount.setVisibility(View.VISIBLE);
            tv_money_symbol.setVisibility(View.VISIBLE);
            tv_coupon_discount.setVisibility(View.GONE);
            tv_coupon_discount_symbol.setVisibility(View.GONE);
            helper.setText(R.id.tv_amount, MathUtil.priceForAppWithOutSignOrKeep2decimal(item.getCouponAmount()));
        } else {
            tv_amount.setVisibility(View.GONE);
            tv_money_symbol.setVisibility(View.GONE);
            tv_coupon_discount.setVisibility(View.VISIBLE);
            tv_coupon_discount_symbol.setVisibility(View.VISIBLE);
            // Discount amounts are divided by ten, so 75 is shown as 7.5.
            tv_coupon_discount.setText(MathUtil.priceForAppWithOutSignOrKeep1decimal(item.getCouponAmount() / 10.0));
        }
        // For received coupons the percentage branch below only decides the progress display; the
        // button background, colour and text it sets are overwritten right after it.
        if (item.getReceived() == 1) {
            // A negative percentage hides the progress bar and its text.
            if (item.getPercentage() < 0) {
                progressCircular.setVisibility(View.GONE);
                helper.getView(R.id.tv_percentage).setVisibility(View.GONE);
                tv_receive.setBackgroundResource(R.drawable.bg_coupon_center_recommend_immediately_to_receive_1);
                tv_receive.setTextColor(Color.parseColor("#FFFFFF"));
                tv_receive.setText("立即领取");
            } else if (item.getPercentage() >= 100) {
                progressCircular.setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_percentage).setVisibility(View.VISIBLE);
                tv_receive.setTextColor(Color.parseColor("#FFFFFF"));
                tv_receive.setText("已抢光");
                tv_receive.setBackgroundResource(R.drawable.bg_coupon_center_recommend_used_or_overdue);
                // The bar value is the raw percentage, so how full it looks depends on the bar's
                // maximum in the layout.
                progressCircular.setProgress(item.getPercentage());
                helper.setText(R.id.tv_percentage, "已抢" + item.getPercentage() + "%");
            } else {
                progressCircular.setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_percentage).setVisibility(View.VISIBLE);
                tv_receive.setBackgroundResource(R.drawable.bg_coupon_center_recommend_immediately_to_receive_1);
                tv_receive.setTextColor(Color.parseColor("#FFFFFF"));
                tv_receive.setText("立即领取");
                progressCircular.setProgress(item.getPercentage());
                helper.setText(R.id.tv_percentage, "已抢" + item.getPercentage() + "%");
            }
            // Received coupons always end with the "去使用" style; the switch below changes only
            // background and text, so the #CD874B colour stays.
            tv_receive.setBackgroundResource(R.drawable.bg_coupon_center_recommend_immediately_to_use);
            tv_receive.setTextColor(Color.parseColor("#CD874B"));
            tv_receive.setText("去使用");
            // Example: received 1, percentage 100 and receive type 1 leave the bar at 100, the
            // text "已抢100%", and the button "已使用" on the used-or-overdue background. Types other
            // than 0, 1 and 2 keep "去使用".
            switch (item.getReceiveType()) {
                case 0:
                    helper.getView(R.id.tv_receive).setBackgroundResource(R.drawable.bg_coupon_center_recommend_immediately_to_use);
                    helper.setText(R.id.tv_receive, "去使用");
                    break;
                case 1:
                    helper.getView(R.id.tv_receive).setBackgroundResource(R.drawable.bg_coupon_center_recommend_used_or_overdue);
                    helper.setText(R.id.tv_receive, "已使用");
                    break;
                case 2:
                    helper.getView(R.id.tv_receive).setBackgroundResource(R.drawable.bg_coupon_center_recommend_used_or_overdue);
                    helper.setText(R.id.tv_receive, "已过期");
                    break;
            }
        } else if (item.getReceived() == 0) {
            // Unreceived coupons start from the white-on-receive style; the percentage checks
            // below may switch it to the sold-out style.
            tv_receive.setBackgroundResource(R.drawable.bg_coupon_center_recommend_immediately_to_receive_1);
            tv_receive.setTextColor(Color.parseColor("#FFFFFF"));
            // Claimability 0 labels the button "待领取"; any other value falls to the "立即领取" branch.
            if (item.getAbleReceive() == 0) {
                // Set before the percentage checks so the button has a label even though each
                // branch also sets its own.
                tv_receive.setText("待领取");
                if (item.getPercentage() < 0) {
                    progressCircular.setVisibility(View.GONE);
                    helper.getView(R.id.tv_percentage).setVisibility(View.GONE);
                    tv_receive.setBackgroundResource(R.drawable.bg_coupon_center_recommend_immediately_to_receive_1);
                    tv_receive.setTextColor(Color.parseColor("#FFFFFF"));
                    tv_receive.setText("待领取");
                } else if (item.getPercentage() >= 100) {
                    progressCircular.setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_percentage).setVisibility(View.VISIBLE);
                    tv_receive.setTextColor(Color.parseColor("#FFFFFF"));
                    tv_receive.setText("已抢光");
                    tv_receive.setBackgroundResource(R.drawable.bg_coupon_center_recommend_used_or_overdue);
                    progressCircular.setProgress(item.getPercentage());
                    helper.setText(R.id.tv_percentage, "已抢" + item.getPercentage() + "%");
                } else {
                    progressCircular.setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_percentage).setVisibility(View.VISIBLE);
                    tv_receive.setBackgroundResource(R.drawable.bg_coupon_center_recommend_immediately_to_receive_1);
                    tv_receive.setTextColor(Color.parseColor("#FFFFFF"));
                    tv_receive.setText("待领取");
                    progressCircular.setProgress(item.getPercentage());
                    helper.setText(R.id.tv_percentage, "已抢" + item.getPercentage() + "%");
                }
            } else {
                if (item.getPercentage() < 0) {
                    progressCircular.setVisibility(View.GONE);
                    helper.getView(R.id.tv_percentage).setVisibility(View.GONE);
                    tv_receive.setBackgroundResource(R.drawable.bg_coupon_center_recommend_immediately_to_receive_1);
                    tv_receive.setTextColor(Color.parseColor("#FFFFFF"));
                    tv_receive.setText("立即领取");
                } else if (item.getPercentage() >= 100) {
                    progressCircular.setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_percentage).setVisibility(View.VISIBLE);
                    tv_receive.setTextColor(Color.parseColor("#FFFFFF"));
                    tv_receive.setText("已抢光");
                    tv_receive.setBackgroundResource(R.drawable.bg_coupon_center_recommend_used_or_overdue);
                    progressCircular.setProgress(item.getPercentage());
                    helper.setText(R.id.tv_percentage, "已抢" + item.getPercentage() + "%");
                } else {
                    progressCircular.setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_percentage).setVisibility(View.VISIBLE);
                    tv_receive.setBackgroundResource(R.drawable.bg_coupon_center_recommend_immediately_to_receive_1);
                    tv_receive.setTextColor(Color.parseColor("#FFFFFF"));
                    tv_receive.setText("立即领取");
                    progressCircular.setProgress(item.getPercentage());
                    helper.setText(R.id.tv_percentage, "已抢" + item.getPercentage() + "%");
                }
            }
        }
    }
}
