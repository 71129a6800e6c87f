/*
 * Binds hot-activity coupons into fixed-size cards for a horizontal list. Each bind sizes the card
 * from the width given at construction and applies a font from assets to the amount views. It then
 * picks the threshold text, the face-value style and a receive state. The receive state decides
 * whether the circular progress, the percentage text or a status image shows, and what the button
 * label says. Branches set visibility explicitly because rows are reused.
 */
package com.prirebex.qdz.buyer.coupon.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.buyer.coupon.bean.CouponCenterHotBean;
import com.prirebex.qdz.utils.MathUtil;
import com.prirebex.qdz.widgets.CircleProgressView;

/**
 * <pre>
 * desc   : 优惠券中心热点活动
 */
public class CouponCenterHotAdapter extends BaseCompatAdapter<CouponCenterHotBean, BaseViewHolder> {

    /**
     * Card width in pixels; the banner adapter passes a third of the screen width.
     */
    private int screenWidth;

    public CouponCenterHotAdapter(int screenWidth) {
        super(R.layout.item_coupon_center_hot);
        this.screenWidth = screenWidth;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CouponCenterHotBean item) {
        Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/MontHeavyDEMO.otf");
        final TextView tv_amount = helper.getView(R.id.tv_amount);
        final TextView tv_money_symbol = helper.getView(R.id.tv_money_symbol);
        final TextView tv_coupon_discount = helper.getView(R.id.tv_coupon_discount);
        final TextView tv_coupon_discount_symbol = helper.getView(R.id.tv_coupon_discount_symbol);
        tv_amount.setTypeface(typeFace);
        tv_money_symbol.setTypeface(typeFace);
        tv_coupon_discount.setTypeface(typeFace);
        // Height keeps a fixed ratio to width: a width of 360 gives (int)(360 × 0.628) = 226.
        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.coupon_hot).getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = (int) (screenWidth * 0.628f);
        helper.getView(R.id.coupon_hot).setLayoutParams(layoutParams);
        final ImageView iv_already_received = helper.getView(R.id.iv_already_received);
        final CircleProgressView progressCircular = helper.getView(R.id.progress_circular);
        // An order amount of zero or below means the coupon has no spending threshold; otherwise
        // the threshold is shown as "满 X 元可用".
        if (item.getCouponOrderAmount() <= 0) {
            helper.setText(R.id.tv_fullAmount, "无门槛");
        } else {
            helper.setText(R.id.tv_fullAmount, "满" + MathUtil.priceForAppWithOutSignOrKeep2decimal(item.getCouponOrderAmount()) + "元可用");
        }
        // Face type 1 shows a money amount with the currency symbol; any other type is shown as a
        // discount.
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
            // The amount is divided by ten for display, so 85 becomes 8.5.
            tv_coupon_discount.setText(MathUtil.priceForAppWithOutSignOrKeep1decimal(item.getCouponAmount() / 10.0));
        }
        // Received coupons hide the progress and show the received image; the label defaults to
        // "去使用", so receive types other than 0, 1 and 2 keep it.
        if (item.getReceived() == 1) {
            helper.getView(R.id.progress_circular).setVisibility(View.GONE);
            helper.getView(R.id.tv_percentage).setVisibility(View.GONE);
            iv_already_received.setVisibility(View.VISIBLE);
            // Set on every bind, as a recycled row may still hold the sold-out image.
            iv_already_received.setImageResource(R.drawable.bg_goods_detail_coupon_received);
            helper.setText(R.id.tv_receive, "去使用");
            switch (item.getReceiveType()) {
                case 0:
                    helper.setText(R.id.tv_receive, "去使用");
                    break;
                case 1:
                    helper.setText(R.id.tv_receive, "已使用");
                    break;
                case 2:
                    helper.setText(R.id.tv_receive, "已过期");
                    break;
            }
        } else if (item.getReceived() == 0) {
            if (item.getAbleReceive() == 1) {
                helper.getView(R.id.progress_circular).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_percentage).setVisibility(View.VISIBLE);
                // At 100 percent or more the coupon is sold out: the progress is hidden and the
                // sold-out image takes its place.
                if (item.getPercentage() >= 100) {
                    helper.setText(R.id.tv_receive, "已抢光");
                    iv_already_received.setVisibility(View.VISIBLE);
                    iv_already_received.setImageResource(R.mipmap.ic_coupon_hot_already_empty);
                    helper.getView(R.id.progress_circular).setVisibility(View.GONE);
                    helper.getView(R.id.tv_percentage).setVisibility(View.GONE);
                } else {
                    iv_already_received.setVisibility(View.GONE);
                    helper.setText(R.id.tv_receive, "立即领取");
                    helper.setText(R.id.tv_percentage, "已抢\n" + item.getPercentage() + "%");
                    helper.getView(R.id.progress_circular).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_percentage).setVisibility(View.VISIBLE);
                    // A percentage of 45 shows "已抢" and "45%" on two lines and drives the circle
                    // to 45.
                    progressCircular.setProgress(item.getPercentage(), 2000L);
                }
            } else {
                iv_already_received.setVisibility(View.GONE);
                helper.setText(R.id.tv_receive, "待领取");
                helper.setText(R.id.tv_percentage, "已抢\n" + item.getPercentage() + "%");
                helper.getView(R.id.progress_circular).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_percentage).setVisibility(View.VISIBLE);
                progressCircular.setProgress(item.getPercentage(), 2000L);
            }
        }
    }
}
