/*
 * Binds one coupon-center row from a ColumnBean into a recycled view holder inside a RecyclerView.
 * convert first loads two asset typefaces and builds the title line, where an optional colored
 * label tag sits before the title and the title's left margin is set only after the tag has been
 * measured. It then switches on the coupon type to pick one of three coupon panels: slot 1 for
 * types 1, 2 and 4, slot 2 for type 3, and slot 3 for type 5. For the chosen panel it fills the
 * amount or discount, the threshold text and the claim state, and for types 1, 2 and 4 it builds a
 * nested three-column goods grid. A recycled holder keeps whatever the previous bind left, so each
 * branch shows the panels it uses and hides the others.
 */
package com.prirebex.qdz.buyer.coupon.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.coupon.bean.CouponCenterColumnBean;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;

/**
 * @描述 优惠券中心横向排列条目，
 */
public class CouponCenterColumnAdapter extends BaseCompatAdapter<CouponCenterColumnBean.ColumnBean, BaseViewHolder> {

    /**
     * Every row inflates item_coupon_center_column. The three coupon panels, both content areas,
     * the merchant row and the goods grid all live in that one layout and are shown or hidden per
     * item.
     */
    public CouponCenterColumnAdapter() {
        super(R.layout.item_coupon_center_column);
    }

    /**
     * The base adapter calls this for each visible position, possibly on a holder last bound to a
     * different coupon type. Any view one branch hides must be made visible again in the branch
     * that uses it. helper and item are final because the layout listener below captures them.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final CouponCenterColumnBean.ColumnBean item) {

        // Both typefaces are loaded from assets on every bind, and createFromAsset throws at
        // runtime if an asset is missing. The first is used for amounts and discounts in all three
        // panels. The second is used only for the label tag.
        Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/MontHeavyDEMO.otf");
        Typeface typeFace_title = Typeface.createFromAsset(mContext.getAssets(), "fonts/YouSheBiaoTiHei-2.ttf");

        // Registers the three claim buttons as child-click targets, so taps reach whatever
        // item-child click listener is set on this adapter, along with the position. The texts set
        // on these buttons below are labels only; no claim logic runs here.
        helper.addOnClickListener(R.id.tv_receive_1);
        helper.addOnClickListener(R.id.tv_receive_2);
        helper.addOnClickListener(R.id.tv_receive_3);


        // linearlayout_1 is the title strip, and its background is chosen per coupon type in the
        // switch. tv_coupon_name is the optional label tag drawn at the start of that strip.
        final LinearLayout layout_couponTitle = helper.getView(R.id.linearlayout_1);
        final TextView tv_coupon_name = helper.getView(R.id.tv_coupon_name);

        //优惠券类型展示--
        if (TextUtils.isEmpty(item.getCouponLableName())) {
            // With no label, the tag is removed from layout and the title gets a fixed left margin
            // of dp_15 and a top margin of dp_10. These margins must be reassigned here, because a
            // recycled holder may still carry the measured margin set by the listener in the
            // labelled branch.
            tv_coupon_name.setVisibility(View.GONE);
            helper.setText(R.id.tv_title, item.getCouponName());

            // The cast assumes tv_title's parent is a LinearLayout; a different parent type in the
            // layout would throw ClassCastException.
            LinearLayout.LayoutParams layoutParams_title = (LinearLayout.LayoutParams) helper.getView(R.id.tv_title).getLayoutParams();
            layoutParams_title.setMargins((int) mContext.getResources().getDimension(R.dimen.dp_15), (int) mContext.getResources().getDimension(R.dimen.dp_10), 0, 0);
            helper.getView(R.id.tv_title).setLayoutParams(layoutParams_title);
        } else {
            // The tag is shown with the label text in the title typeface, on a background tinted
            // with the item's label color.
            tv_coupon_name.setVisibility(View.VISIBLE);
            tv_coupon_name.setText(item.getCouponLableName());
            tv_coupon_name.setTypeface(typeFace_title);

            // The label color must be a string Color.parseColor accepts, such as "#RRGGBB" or
            // "#AARRGGBB". Any other non-empty value throws IllegalArgumentException and aborts
            // the bind. An empty or null value goes to the fixed default color in the else branch.
            if (!TextUtils.isEmpty(item.getCouponLableColor())) {
                int color = Color.parseColor(item.getCouponLableColor());
                PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;

                // SRC_ATOP keeps the drawable's shape and alpha but paints its pixels with the
                // tint, so one background drawable serves every label color.
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.bg_coupon_center_column_type_1);
                drawable.setColorFilter(color, mode);
                tv_coupon_name.setBackground(drawable);
            } else {
                // Same tinting with a hard-coded fallback color, so a labelled row without its own
                // color still gets a colored tag.
                int color = Color.parseColor("#FF5B2D");
                PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;

                Drawable drawable = mContext.getResources().getDrawable(R.drawable.bg_coupon_center_column_type_1);
                drawable.setColorFilter(color, mode);
                tv_coupon_name.setBackground(drawable);
            }


            // The tag's width is 0 until layout has run, so the title margin cannot be computed
            // now. This listener waits for the next global layout pass and then offsets the title
            // by the tag's measured width.
            final ViewTreeObserver vto = tv_coupon_name.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // In the labelled case the title text is set inside the callback, so it
                    // appears only after this holder's first layout pass.
                    helper.setText(R.id.tv_title, item.getCouponName());

                    LinearLayout.LayoutParams layoutParams_title = (LinearLayout.LayoutParams) helper.getView(R.id.tv_title).getLayoutParams();
                    // Left margin equals the tag width minus dp_5, so the title starts slightly
                    // inside the tag's right edge. For example, a 120 px tag with dp_5 resolving
                    // to 10 px gives a 110 px margin. The top margin stays dp_10, matching the
                    // unlabelled branch.
                    layoutParams_title.setMargins(tv_coupon_name.getWidth() - (int) mContext.getResources().getDimension(R.dimen.dp_5),
                            (int) mContext.getResources().getDimension(R.dimen.dp_10), 0, 0);
                    helper.getView(R.id.tv_title).setLayoutParams(layoutParams_title);
                    // The listener removes itself so it runs once per bind. Otherwise it would
                    // fire on every later layout, and each call would re-apply layout params. Each
                    // bind of a labelled row registers a fresh listener.
                    tv_coupon_name.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

        }

        //根据优惠券类型显示哪个优惠券--+
        switch (item.getCouponType()) {
            //1:满减券，2：折扣券，3：礼金券，4：商品券，5：商家券
            case 1:        //满减券
            // Case 1 has no body and falls through, so types 1 and 2 share this branch. Both use
            // panel slot 1, content area 1 and the goods grid.
            case 2:        //折扣券
                // Types 1, 2, 4 and 5 use this title-strip background; only type 3 uses the _2
                // variant.
                layout_couponTitle.setBackgroundResource(R.drawable.bg_coupon_center_column_right);

                // Exactly one of the three panels is visible per row. The other two are hidden
                // because the holder may have shown a different type before.
                helper.getView(R.id.ll_coupon_1).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_coupon_2).setVisibility(View.GONE);
                helper.getView(R.id.ll_coupon_3).setVisibility(View.GONE);

                helper.getView(R.id.ll_coupon_content_1).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_coupon_content_2).setVisibility(View.GONE);

                // The merchant row belongs only to type 5 and the goods grid only to types 1, 2
                // and 4, so both are set here.
                helper.getView(R.id.ll_coupon_merchant).setVisibility(View.GONE);
                helper.getView(R.id.rv_coupon_goods).setVisibility(View.VISIBLE);

                final TextView tv_coupon1_amount = helper.getView(R.id.tv_coupon_1_amount);
                final TextView tv_coupon1_symbol = helper.getView(R.id.tv_coupon_1_symbol);
                final TextView tv_coupon1_discount = helper.getView(R.id.tv_coupon_1_discount);
                final TextView tv_coupon1_discount_symbol = helper.getView(R.id.tv_coupon_1_discount_symbol);

                RecyclerView recyclerView = helper.getView(R.id.rv_coupon_goods);

                // A null list hides the grid. An empty but non-null list still builds the adapter
                // and leaves the grid visible with no cells.
                if (item.getGoodsList() != null) {
                    recyclerView.setVisibility(View.VISIBLE);
                    // Each bind creates a new three-column vertical GridLayoutManager and a new
                    // goods adapter, replacing whatever the recycled RecyclerView held. The
                    // manager uses the application context from QdzApplication, not mContext.
                    // replaceData then hands the item's list to the goods adapter.
                    GridLayoutManager layoutManager = new GridLayoutManager(QdzApplication.mContext, 3);
                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                    recyclerView.setLayoutManager(layoutManager);
                    CouponCenterColumnGoodsAdapter couponCenterColumnGoodsAdapter = new CouponCenterColumnGoodsAdapter();
                    recyclerView.setAdapter(couponCenterColumnGoodsAdapter);
                    couponCenterColumnGoodsAdapter.replaceData(item.getGoodsList());

                } else {
                    recyclerView.setVisibility(View.GONE);
                }
                //优惠券金额--  面额类型：1 面额 2 折扣
                if (item.getFaceAmountType() == 1) {
                    // Face type 1 shows a fixed amount. The symbol and amount views use the number
                    // typeface, the amount goes through MathUtil's two-decimal helper, and the
                    // discount views are hidden.
                    tv_coupon1_symbol.setTypeface(typeFace);
                    tv_coupon1_amount.setTypeface(typeFace);
                    tv_coupon1_amount.setText(MathUtil.priceForAppWithOutSignOrKeep2decimal(item.getCouponAmount()));
                    tv_coupon1_symbol.setVisibility(View.VISIBLE);
                    tv_coupon1_amount.setVisibility(View.VISIBLE);
                    tv_coupon1_discount.setVisibility(View.GONE);
                    tv_coupon1_discount_symbol.setVisibility(View.GONE);

                } else if (item.getFaceAmountType() == 2) {
                    // Face type 2 shows a discount instead, and the amount and its symbol are
                    // hidden. Any other face type changes none of these four views.
                    tv_coupon1_discount.setTypeface(typeFace);
                    tv_coupon1_symbol.setVisibility(View.GONE);
                    tv_coupon1_amount.setVisibility(View.GONE);
                    tv_coupon1_discount.setVisibility(View.VISIBLE);
                    tv_coupon1_discount_symbol.setVisibility(View.VISIBLE);
                    // The stored amount is divided by 10.0 before formatting, so 85 is shown from
                    // 8.5. The floating-point divisor keeps the fraction even when the amount is
                    // an integer.
                    tv_coupon1_discount.setText(MathUtil.priceForAppWithOutSignOrKeep1decimal(item.getCouponAmount() / 10.0));
                }
                //使用门槛--
                if (item.getCouponOrderAmount() <= 0) {
                    // A threshold of zero or below means no minimum spend and shows 无门槛. Otherwise
                    // the text reads 满X元可用, with X the threshold formatted by the same two-decimal
                    // helper as the amount.
                    helper.setText(R.id.tv_coupon_1_OrderAmount, "无门槛");
                } else {
                    helper.setText(R.id.tv_coupon_1_OrderAmount, "满" + MathUtil.priceForAppWithOutSignOrKeep2decimal(item.getCouponOrderAmount()) + "元可用");
                }
                //抢券进度条 -  是否领取：1 已领取 0 未领取
                final ProgressBar coupon1_progress_vertical = (ProgressBar) helper.getView(R.id.coupon_1_progress_vertical);
                // When received is 1, the grab progress and percentage are hidden, the
                // already-received badge is shown, and the button stays visible with text chosen
                // by the usage state below. Values other than 0 and 1 match neither branch and
                // leave all these views as previously bound.
                if (item.getReceived() == 1) {
                    coupon1_progress_vertical.setVisibility(View.GONE);
                    helper.getView(R.id.tv_coupon_1_percentage).setVisibility(View.GONE);
                    helper.getView(R.id.iv_coupon_1_already_received).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_coupon_1_already_empty).setVisibility(View.GONE);
                    helper.getView(R.id.tv_receive_1).setVisibility(View.VISIBLE);

                    //优惠券使用状态 0:未使用 1:已使用 2:已过期
                    switch (item.getReceivedType()) {
                        // Unused shows 去使用 on the _2 receive background. Used and expired share
                        // the used_or_overdue background and differ only in text. Any other usage
                        // state leaves the button's text and background unchanged.
                        case 0:     //未使用
                            helper.getView(R.id.tv_receive_1).setBackgroundResource(R.drawable.bg_coupon_center_recommend_immediately_to_receive_2);
                            helper.setText(R.id.tv_receive_1, "去使用");
                            break;
                        case 1:    //已使用
                            helper.getView(R.id.tv_receive_1).setBackgroundResource(R.drawable.bg_coupon_center_recommend_used_or_overdue);
                            helper.setText(R.id.tv_receive_1, "已使用");
                            break;
                        case 2:    //已过期
                            helper.getView(R.id.tv_receive_1).setBackgroundResource(R.drawable.bg_coupon_center_recommend_used_or_overdue);
                            helper.setText(R.id.tv_receive_1, "已过期");
                            break;
                    }
                } else if (item.getReceived() == 0) {   //未领取
                    // The button label depends only on the able-receive flag. Its background is
                    // set below by the percentage branch, except at exactly 100, where the button
                    // is hidden.
                    if (item.getAbleReceive() == 1) {     //可领取：0不可以 1可以
                        helper.setText(R.id.tv_receive_1, "立即领取");
                    } else {
                        helper.setText(R.id.tv_receive_1, "待领取");     //不可领取
                    }

                    // A negative percentage shows no progress at all: the bar, the percentage text
                    // and both badges are hidden, and the button uses the _2 background.
                    if (item.getPercentage() < 0) {
                        coupon1_progress_vertical.setVisibility(View.GONE);
                        helper.getView(R.id.tv_coupon_1_percentage).setVisibility(View.GONE);
                        helper.getView(R.id.iv_coupon_1_already_received).setVisibility(View.GONE);
                        helper.getView(R.id.iv_coupon_1_already_empty).setVisibility(View.GONE);
                        helper.getView(R.id.tv_receive_1).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_receive_1).setBackgroundResource(R.drawable.bg_coupon_center_recommend_immediately_to_receive_2);
                    } else if (item.getPercentage() == 100) {
                        // Exactly 100 swaps the progress for the empty badge. The button becomes
                        // INVISIBLE rather than GONE, so it keeps its space in the row, and its
                        // background is not set in this branch.
                        coupon1_progress_vertical.setVisibility(View.GONE);
                        helper.getView(R.id.tv_coupon_1_percentage).setVisibility(View.GONE);
                        helper.getView(R.id.iv_coupon_1_already_received).setVisibility(View.GONE);
                        helper.getView(R.id.iv_coupon_1_already_empty).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_receive_1).setVisibility(View.INVISIBLE);
                    } else {
                        // Every other value, 0 to 99 and also anything above 100, shows the bar
                        // and text. For example, 37 sets progress 37, shows 已抢37%, and switches
                        // the button to the _1 background. setProgress clamps the value to the
                        // bar's range.
                        coupon1_progress_vertical.setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_coupon_1_percentage).setVisibility(View.VISIBLE);
                        helper.getView(R.id.iv_coupon_1_already_received).setVisibility(View.GONE);
                        helper.getView(R.id.iv_coupon_1_already_empty).setVisibility(View.GONE);
                        helper.getView(R.id.tv_receive_1).setVisibility(View.VISIBLE);
                        coupon1_progress_vertical.setProgress(item.getPercentage());
                        helper.setText(R.id.tv_coupon_1_percentage, "已抢" + item.getPercentage() + "%");
                        helper.getView(R.id.tv_receive_1).setBackgroundResource(R.drawable.bg_coupon_center_recommend_immediately_to_receive_1);
                    }
                }
                // Ends types 1 and 2; nothing runs after the switch.
                break;
            // Coupon type 3 uses panel slot 2, content area 2 and the _2 title-strip background.
            // This branch does not touch the merchant row or the goods grid, so their visibility
            // stays as a previous bind set it.
            case 3:       //礼金券
                layout_couponTitle.setBackgroundResource(R.drawable.bg_coupon_center_column_right_2);

                helper.getView(R.id.ll_coupon_1).setVisibility(View.GONE);
                helper.getView(R.id.ll_coupon_2).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_coupon_3).setVisibility(View.GONE);

                helper.getView(R.id.ll_coupon_content_1).setVisibility(View.GONE);
                helper.getView(R.id.ll_coupon_content_2).setVisibility(View.VISIBLE);


                //优惠券标题--
                helper.setText(R.id.tv_title_2, item.getCouponName());

                //优惠券金额--  面额类型：1 面额 2 折扣
                final TextView tv_coupon2_amount = helper.getView(R.id.tv_coupon_2_amount);
                // The slot-2 views mirror slot 1 and follow the same face-type rules. The title
                // for this slot goes to its own view, tv_title_2, set just above.
                final TextView tv_coupon2_symbol = helper.getView(R.id.tv_coupon_2_symbol);
                final TextView tv_coupon2_discount = helper.getView(R.id.tv_coupon_2_discount);
                final TextView tv_coupon2_discount_symbol = helper.getView(R.id.tv_coupon_2_discount_symbol);
                if (item.getFaceAmountType() == 1) {
                    tv_coupon2_symbol.setTypeface(typeFace);
                    tv_coupon2_amount.setTypeface(typeFace);
                    tv_coupon2_amount.setText(MathUtil.priceForAppWithOutSignOrKeep2decimal(item.getCouponAmount()));
                    tv_coupon2_symbol.setVisibility(View.VISIBLE);
                    tv_coupon2_amount.setVisibility(View.VISIBLE);
                    tv_coupon2_discount.setVisibility(View.GONE);
                    tv_coupon2_discount_symbol.setVisibility(View.GONE);

                } else if (item.getFaceAmountType() == 2) {
                    tv_coupon2_discount.setTypeface(typeFace);
                    tv_coupon2_symbol.setVisibility(View.GONE);
                    tv_coupon2_amount.setVisibility(View.GONE);
                    tv_coupon2_discount.setVisibility(View.VISIBLE);
                    tv_coupon2_discount_symbol.setVisibility(View.VISIBLE);
                    // Same divide-by-ten discount as slot 1, so a stored 75 is shown from 7.5.
                    tv_coupon2_discount.setText(MathUtil.priceForAppWithOutSignOrKeep1decimal(item.getCouponAmount() / 10.0));
                }
                //使用门槛--
                if (item.getCouponOrderAmount() <= 0) {
                    // Threshold text follows the slot-1 rule: zero or below gives 无门槛, otherwise
                    // 满X元可用, written to the slot-2 view.
                    helper.setText(R.id.tv_coupon_2_OrderAmount, "无门槛");
                } else {
                    helper.setText(R.id.tv_coupon_2_OrderAmount, "满" + MathUtil.priceForAppWithOutSignOrKeep2decimal(item.getCouponOrderAmount()) + "元可用");
                }
                //抢券进度条 -  是否领取：1 已领取 0 未领取
                final ProgressBar coupon2_progress_vertical = (ProgressBar) helper.getView(R.id.coupon_2_progress_vertical);
                // Claim state follows the same received, usage and able-receive rules as slot 1,
                // applied to the slot-2 bar, badges and button.
                if (item.getReceived() == 1) {
                    coupon2_progress_vertical.setVisibility(View.GONE);
                    helper.getView(R.id.tv_coupon_2_percentage).setVisibility(View.GONE);
                    helper.getView(R.id.iv_coupon_2_already_received).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_coupon_2_already_empty).setVisibility(View.GONE);
                    helper.getView(R.id.tv_receive_2).setVisibility(View.VISIBLE);
                    //优惠券使用状态 0:未使用 1:已使用 2:已过期
                    switch (item.getReceivedType()) {
                        case 0:     //未使用
                            helper.getView(R.id.tv_receive_2).setBackgroundResource(R.drawable.bg_coupon_center_recommend_immediately_to_receive_2);
                            helper.setText(R.id.tv_receive_2, "去使用");
                            break;
                        case 1:    //已使用
                            helper.getView(R.id.tv_receive_2).setBackgroundResource(R.drawable.bg_coupon_center_recommend_used_or_overdue);
                            helper.setText(R.id.tv_receive_2, "已使用");
                            break;
                        case 2:    //已过期
                            helper.getView(R.id.tv_receive_2).setBackgroundResource(R.drawable.bg_coupon_center_recommend_used_or_overdue);
                            helper.setText(R.id.tv_receive_2, "已过期");
                            break;
                    }
                } else if (item.getReceived() == 0) {   //未领取
                    if (item.getAbleReceive() == 1) {     //可领取：0不可以 1可以
                        helper.setText(R.id.tv_receive_2, "立即领取");
                    } else {
                        helper.setText(R.id.tv_receive_2, "待领取");     //不可领取
                    }
                    if (item.getPercentage() < 0) {
                        // For a negative value, slot 2 hides the whole rl_coupon_2_percentage
                        // container rather than the bar itself.
                        helper.getView(R.id.rl_coupon_2_percentage).setVisibility(View.GONE);
                        helper.getView(R.id.tv_coupon_2_percentage).setVisibility(View.GONE);
                        helper.getView(R.id.iv_coupon_2_already_received).setVisibility(View.GONE);
                        helper.getView(R.id.iv_coupon_2_already_empty).setVisibility(View.GONE);
                        helper.getView(R.id.tv_receive_2).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_receive_2).setBackgroundResource(R.drawable.bg_coupon_center_recommend_immediately_to_receive_2);
                    } else if (item.getPercentage() == 100) {
                        // Exactly 100 hides the container and text and shows the empty badge.
                        helper.getView(R.id.rl_coupon_2_percentage).setVisibility(View.GONE);
                        helper.getView(R.id.tv_coupon_2_percentage).setVisibility(View.GONE);
                        helper.getView(R.id.iv_coupon_2_already_received).setVisibility(View.GONE);
                        helper.getView(R.id.iv_coupon_2_already_empty).setVisibility(View.VISIBLE);
                        // As in slot 1, the button becomes INVISIBLE and keeps its old background.
                        helper.getView(R.id.tv_receive_2).setVisibility(View.INVISIBLE);
                    } else {
                        // For 0 to 99, and above 100, the bar, its container and the text are all
                        // shown. For example, 60 gives 已抢60% with the _1 button background.
                        coupon2_progress_vertical.setVisibility(View.VISIBLE);
                        helper.getView(R.id.rl_coupon_2_percentage).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_coupon_2_percentage).setVisibility(View.VISIBLE);
                        helper.getView(R.id.iv_coupon_2_already_received).setVisibility(View.GONE);
                        helper.getView(R.id.iv_coupon_2_already_empty).setVisibility(View.GONE);
                        helper.getView(R.id.tv_receive_2).setVisibility(View.VISIBLE);
                        coupon2_progress_vertical.setProgress(item.getPercentage());
                        helper.setText(R.id.tv_coupon_2_percentage, "已抢" + item.getPercentage() + "%");
                        helper.getView(R.id.tv_receive_2).setBackgroundResource(R.drawable.bg_coupon_center_recommend_immediately_to_receive_1);
                    }
                }
                break;
            // Coupon type 4 repeats the layout of types 1 and 2: slot 1, content area 1, goods
            // grid shown and merchant row hidden. Both branches write into the same slot-1 views.
            case 4:      //商品券
                layout_couponTitle.setBackgroundResource(R.drawable.bg_coupon_center_column_right);

                helper.getView(R.id.ll_coupon_1).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_coupon_2).setVisibility(View.GONE);
                helper.getView(R.id.ll_coupon_3).setVisibility(View.GONE);

                helper.getView(R.id.ll_coupon_content_1).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_coupon_content_2).setVisibility(View.GONE);

                helper.getView(R.id.ll_coupon_merchant).setVisibility(View.GONE);
                helper.getView(R.id.rv_coupon_goods).setVisibility(View.VISIBLE);

                // These are the same slot-1 view ids as in the type 1 and 2 branch, under
                // different local names.
                final TextView tv_coupon4_amount = helper.getView(R.id.tv_coupon_1_amount);
                final TextView tv_coupon4_symbol = helper.getView(R.id.tv_coupon_1_symbol);
                final TextView tv_coupon4_discount = helper.getView(R.id.tv_coupon_1_discount);
                final TextView tv_coupon4_discount_symbol = helper.getView(R.id.tv_coupon_1_discount_symbol);

                RecyclerView recyclerView4 = helper.getView(R.id.rv_coupon_goods);

                // Same null rule as types 1 and 2: null hides the grid, otherwise a fresh
                // three-column grid and goods adapter are built and filled.
                if (item.getGoodsList() != null) {
                    recyclerView4.setVisibility(View.VISIBLE);
                    GridLayoutManager layoutManager4 = new GridLayoutManager(QdzApplication.mContext, 3);
                    layoutManager4.setOrientation(RecyclerView.VERTICAL);
                    recyclerView4.setLayoutManager(layoutManager4);
                    CouponCenterColumnGoodsAdapter couponCenterColumnGoodsAdapter = new CouponCenterColumnGoodsAdapter();
                    recyclerView4.setAdapter(couponCenterColumnGoodsAdapter);
                    couponCenterColumnGoodsAdapter.replaceData(item.getGoodsList());

                } else {
                    recyclerView4.setVisibility(View.GONE);
                }
                //优惠券金额--  面额类型：1 面额 2 折扣
                if (item.getFaceAmountType() == 1) {
                    tv_coupon4_symbol.setTypeface(typeFace);
                    tv_coupon4_amount.setTypeface(typeFace);
                    // Fixed-amount formatting is identical to the type 1 and 2 branch.
                    tv_coupon4_amount.setText(MathUtil.priceForAppWithOutSignOrKeep2decimal(item.getCouponAmount()));
                    tv_coupon4_symbol.setVisibility(View.VISIBLE);
                    tv_coupon4_amount.setVisibility(View.VISIBLE);
                    tv_coupon4_discount.setVisibility(View.GONE);
                    tv_coupon4_discount_symbol.setVisibility(View.GONE);

                } else if (item.getFaceAmountType() == 2) {
                    tv_coupon4_discount.setTypeface(typeFace);
                    tv_coupon4_symbol.setVisibility(View.GONE);
                    tv_coupon4_amount.setVisibility(View.GONE);
                    tv_coupon4_discount.setVisibility(View.VISIBLE);
                    tv_coupon4_discount_symbol.setVisibility(View.VISIBLE);
                    // Discount divided by 10.0, so a stored 90 becomes 9.0 before formatting.
                    tv_coupon4_discount.setText(MathUtil.priceForAppWithOutSignOrKeep1decimal(item.getCouponAmount() / 10.0));
                }
                //使用门槛--
                if (item.getCouponOrderAmount() <= 0) {
                    // Threshold text goes to the shared slot-1 view, with the same zero-or-below
                    // rule.
                    helper.setText(R.id.tv_coupon_1_OrderAmount, "无门槛");
                } else {
                    helper.setText(R.id.tv_coupon_1_OrderAmount, "满" + MathUtil.priceForAppWithOutSignOrKeep2decimal(item.getCouponOrderAmount()) + "元可用");
                }
                //抢券进度条 -  是否领取：1 已领取 0 未领取
                final ProgressBar coupon4_progress_vertical = (ProgressBar) helper.getView(R.id.coupon_1_progress_vertical);
                // Claim-state logic is identical to the type 1 and 2 branch, using the slot-1 bar,
                // badges and tv_receive_1.
                if (item.getReceived() == 1) {
                    coupon4_progress_vertical.setVisibility(View.GONE);
                    helper.getView(R.id.tv_coupon_1_percentage).setVisibility(View.GONE);
                    helper.getView(R.id.iv_coupon_1_already_received).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_coupon_1_already_empty).setVisibility(View.GONE);
                    helper.getView(R.id.tv_receive_1).setVisibility(View.VISIBLE);

                    //优惠券使用状态 0:未使用 1:已使用 2:已过期
                    switch (item.getReceivedType()) {
                        case 0:     //未使用
                            helper.getView(R.id.tv_receive_1).setBackgroundResource(R.drawable.bg_coupon_center_recommend_immediately_to_receive_2);
                            helper.setText(R.id.tv_receive_1, "去使用");
                            break;
                        case 1:    //已使用
                            helper.getView(R.id.tv_receive_1).setBackgroundResource(R.drawable.bg_coupon_center_recommend_used_or_overdue);
                            helper.setText(R.id.tv_receive_1, "已使用");
                            break;
                        case 2:    //已过期
                            helper.getView(R.id.tv_receive_1).setBackgroundResource(R.drawable.bg_coupon_center_recommend_used_or_overdue);
                            helper.setText(R.id.tv_receive_1, "已过期");
                            break;
                    }
                } else if (item.getReceived() == 0) {   //未领取
                    if (item.getAbleReceive() == 1) {     //可领取：0不可以 1可以
                        helper.setText(R.id.tv_receive_1, "立即领取");
                    } else {
                        helper.setText(R.id.tv_receive_1, "待领取");     //不可领取
                    }

                    // A negative percentage hides the slot-1 bar, text and both badges.
                    if (item.getPercentage() < 0) {
                        coupon4_progress_vertical.setVisibility(View.GONE);
                        helper.getView(R.id.tv_coupon_1_percentage).setVisibility(View.GONE);
                        helper.getView(R.id.iv_coupon_1_already_received).setVisibility(View.GONE);
                        helper.getView(R.id.iv_coupon_1_already_empty).setVisibility(View.GONE);
                        helper.getView(R.id.tv_receive_1).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_receive_1).setBackgroundResource(R.drawable.bg_coupon_center_recommend_immediately_to_receive_2);
                    } else if (item.getPercentage() == 100) {
                        // Exactly 100 shows the empty badge and makes the button invisible while
                        // keeping its space.
                        coupon4_progress_vertical.setVisibility(View.GONE);
                        helper.getView(R.id.tv_coupon_1_percentage).setVisibility(View.GONE);
                        helper.getView(R.id.iv_coupon_1_already_received).setVisibility(View.GONE);
                        helper.getView(R.id.iv_coupon_1_already_empty).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_receive_1).setVisibility(View.INVISIBLE);
                    } else {
                        // Other values show the bar; for example, 45 gives 已抢45% and the _1 button
                        // background.
                        coupon4_progress_vertical.setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_coupon_1_percentage).setVisibility(View.VISIBLE);
                        helper.getView(R.id.iv_coupon_1_already_received).setVisibility(View.GONE);
                        helper.getView(R.id.iv_coupon_1_already_empty).setVisibility(View.GONE);
                        helper.getView(R.id.tv_receive_1).setVisibility(View.VISIBLE);
                        coupon4_progress_vertical.setProgress(item.getPercentage());
                        helper.setText(R.id.tv_coupon_1_percentage, "已抢" + item.getPercentage() + "%");
                        helper.getView(R.id.tv_receive_1).setBackgroundResource(R.drawable.bg_coupon_center_recommend_immediately_to_receive_1);
                    }
                }
                break;
            // Coupon type 5 uses panel slot 3 but content area 1. It shows the merchant row with
            // the store logo and hides the goods grid, so no nested adapter is built.
            case 5:      //商家券
                layout_couponTitle.setBackgroundResource(R.drawable.bg_coupon_center_column_right);

                helper.getView(R.id.ll_coupon_1).setVisibility(View.GONE);
                helper.getView(R.id.ll_coupon_2).setVisibility(View.GONE);
                helper.getView(R.id.ll_coupon_3).setVisibility(View.VISIBLE);

                helper.getView(R.id.ll_coupon_content_1).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_coupon_content_2).setVisibility(View.GONE);


                helper.getView(R.id.ll_coupon_merchant).setVisibility(View.VISIBLE);
                helper.getView(R.id.rv_coupon_goods).setVisibility(View.GONE);


                // Slot-3 amount views, filled by the same face-type rules as the other slots.
                final TextView tv_coupon3_amount = helper.getView(R.id.tv_coupon_3_amount);
                final TextView tv_coupon3_symbol = helper.getView(R.id.tv_coupon_3_symbol);
                final TextView tv_coupon3_discount = helper.getView(R.id.tv_coupon_3_discount);
                final TextView tv_coupon3_discount_symbol = helper.getView(R.id.tv_coupon_3_discount_symbol);

                ImageView iv_merchant_logo = helper.getView(R.id.iv_merchant_logo);
                // An empty or null logo falls back to the bundled qdz_logo mipmap via
                // GlideUtils.load.
                if (!TextUtils.isEmpty(item.getStoreLogo())) {
                    // A value containing "http" anywhere is treated as a full address and loaded
                    // as is. Any other value is treated as a relative path and prefixed with the
                    // fixed static host, so "shop/1.png" becomes that host followed by
                    // "shop/1.png".
                    if (item.getStoreLogo().contains("http")) {
                        GlideUtils.loadIsError(mContext, item.getStoreLogo(), iv_merchant_logo);
                    } else {
                        GlideUtils.loadIsError(mContext, "https://static.example/" + item.getStoreLogo(), iv_merchant_logo);
                    }
                } else {
                    GlideUtils.load(mContext, R.mipmap.qdz_logo, iv_merchant_logo);
                }


                //优惠券金额--  面额类型：1 面额 2 折扣
                if (item.getFaceAmountType() == 1) {
                    tv_coupon3_symbol.setTypeface(typeFace);
                    tv_coupon3_amount.setTypeface(typeFace);
                    // The amount goes through the same two-decimal helper as the other slots.
                    tv_coupon3_amount.setText(MathUtil.priceForAppWithOutSignOrKeep2decimal(item.getCouponAmount()));
                    tv_coupon3_symbol.setVisibility(View.VISIBLE);
                    tv_coupon3_amount.setVisibility(View.VISIBLE);
                    tv_coupon3_discount.setVisibility(View.GONE);
                    tv_coupon3_discount_symbol.setVisibility(View.GONE);

                } else if (item.getFaceAmountType() == 2) {
                    tv_coupon3_discount.setTypeface(typeFace);
                    tv_coupon3_symbol.setVisibility(View.GONE);
                    tv_coupon3_amount.setVisibility(View.GONE);
                    tv_coupon3_discount.setVisibility(View.VISIBLE);
                    tv_coupon3_discount_symbol.setVisibility(View.VISIBLE);
                    // Same divide-by-ten discount, so a stored 88 is shown from 8.8.
                    tv_coupon3_discount.setText(MathUtil.priceForAppWithOutSignOrKeep1decimal(item.getCouponAmount() / 10.0));
                }
                //使用门槛--
                if (item.getCouponOrderAmount() <= 0) {
                    // Threshold text goes to the slot-3 view, with the same zero-or-below rule.
                    helper.setText(R.id.tv_coupon_3_OrderAmount, "无门槛");
                } else {
                    helper.setText(R.id.tv_coupon_3_OrderAmount, "满" + MathUtil.priceForAppWithOutSignOrKeep2decimal(item.getCouponOrderAmount()) + "元可用");
                }
                //抢券进度条 -  是否领取：1 已领取 0 未领取
                final ProgressBar coupon3_progress_vertical = (ProgressBar) helper.getView(R.id.coupon_3_progress_vertical);
                // Claim state follows the same rules as the other slots, using the slot-3 bar,
                // badges and tv_receive_3.
                if (item.getReceived() == 1) {
                    coupon3_progress_vertical.setVisibility(View.GONE);
                    helper.getView(R.id.tv_coupon_3_percentage).setVisibility(View.GONE);
                    helper.getView(R.id.iv_coupon_3_already_received).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_coupon_3_already_empty).setVisibility(View.GONE);
                    helper.getView(R.id.tv_receive_3).setVisibility(View.VISIBLE);

                    //优惠券使用状态 0:未使用 1:已使用 2:已过期
                    switch (item.getReceivedType()) {
                        case 0:     //未使用
                            helper.getView(R.id.tv_receive_3).setBackgroundResource(R.drawable.bg_coupon_center_recommend_immediately_to_receive_2);
                            helper.setText(R.id.tv_receive_3, "去使用");
                            break;
                        case 1:    //已使用
                            helper.getView(R.id.tv_receive_3).setBackgroundResource(R.drawable.bg_coupon_center_recommend_used_or_overdue);
                            helper.setText(R.id.tv_receive_3, "已使用");
                            break;
                        case 2:    //已过期
                            helper.getView(R.id.tv_receive_3).setBackgroundResource(R.drawable.bg_coupon_center_recommend_used_or_overdue);
                            helper.setText(R.id.tv_receive_3, "已过期");
                            break;
                    }
                } else if (item.getReceived() == 0) {   //未领取
                    if (item.getAbleReceive() == 1) {     //可领取：0不可以 1可以
                        helper.setText(R.id.tv_receive_3, "立即领取");
                    } else {
                        helper.setText(R.id.tv_receive_3, "待领取");     //不可领取
                    }

                    if (item.getPercentage() < 0) {
                        // Like slot 2, slot 3 hides the rl_coupon_3_percentage container, not the
                        // bar, for a negative value.
                        helper.getView(R.id.rl_coupon_3_percentage).setVisibility(View.GONE);
                        helper.getView(R.id.tv_coupon_3_percentage).setVisibility(View.GONE);
                        helper.getView(R.id.iv_coupon_3_already_received).setVisibility(View.GONE);
                        helper.getView(R.id.iv_coupon_3_already_empty).setVisibility(View.GONE);
                        helper.getView(R.id.tv_receive_3).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_receive_3).setBackgroundResource(R.drawable.bg_coupon_center_recommend_immediately_to_receive_2);
                    } else if (item.getPercentage() == 100) {
                        // Exactly 100 hides the container and text, shows the empty badge, and
                        // makes the button invisible while keeping its space.
                        helper.getView(R.id.rl_coupon_3_percentage).setVisibility(View.GONE);
                        helper.getView(R.id.tv_coupon_3_percentage).setVisibility(View.GONE);
                        helper.getView(R.id.iv_coupon_3_already_received).setVisibility(View.GONE);
                        helper.getView(R.id.iv_coupon_3_already_empty).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_receive_3).setVisibility(View.INVISIBLE);
                    } else {
                        // For example, 20 shows the bar and container with 已抢20% and the _1 button
                        // background.
                        coupon3_progress_vertical.setVisibility(View.VISIBLE);
                        helper.getView(R.id.rl_coupon_3_percentage).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_coupon_3_percentage).setVisibility(View.VISIBLE);
                        helper.getView(R.id.iv_coupon_3_already_received).setVisibility(View.GONE);
                        helper.getView(R.id.iv_coupon_3_already_empty).setVisibility(View.GONE);
                        helper.getView(R.id.tv_receive_3).setVisibility(View.VISIBLE);
                        coupon3_progress_vertical.setProgress(item.getPercentage());
                        helper.setText(R.id.tv_coupon_3_percentage, "已抢" + item.getPercentage() + "%");
                        helper.getView(R.id.tv_receive_3).setBackgroundResource(R.drawable.bg_coupon_center_recommend_immediately_to_receive_1);
                    }
                }
                break;

            // Any other coupon type changes no panel. The row shows only the title set above, and
            // panel visibility and content stay as the holder's previous bind left them.
            default:
                break;
        }

    }
}
