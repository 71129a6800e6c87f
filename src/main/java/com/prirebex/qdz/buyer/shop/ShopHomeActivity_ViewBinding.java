/*
 * Wires a ShopHomeActivity to its layout. The constructor looks up thirteen views into the
 * activity's fields and attaches click listeners to six views. Every listener forwards to the
 * activity's single onViewClicked, which receives the tapped view so it can tell them apart. The
 * view references kept here exist so unbind can detach those listeners later. Binding must run
 * after the activity's content view is in place, because every lookup is required; unbind may run
 * once per binding.
 */
package com.prirebex.qdz.buyer.shop;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShopHomeActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null also marks the bindings as
     * already cleared.
     */
    private ShopHomeActivity target;

    /**
     * Clicked views are remembered only so unbind can remove their listeners later.
     */
    private View view7f0800a1;

    private View view7f080098;

    private View view7f0803a5;

    private View view7f0805f4;

    private View view7f08032c;

    private View view7f0803bf;

    public ShopHomeActivity_ViewBinding(ShopHomeActivity target) {
        // Uses the window's decor view as the lookup root, so every ID below must already exist in
        // the activity's current view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    public ShopHomeActivity_ViewBinding(final ShopHomeActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the ID is absent or the view has another type, and the
        // quoted text names the field in the message. The target fields must be non-private for
        // these cross-class assignments to compile.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'mTitle'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mCommodityRecycler = Utils.findRequiredViewAsType(source, R.id.rv_commodity, "field 'mCommodityRecycler'", RecyclerView.class);
        target.mHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_headImg, "field 'mHeadImage'", ImageView.class);
        target.mPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'mPortrait'", CircleImageView.class);
        target.mShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mShopName'", TextView.class);
        target.mGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_shop_number, "field 'mGoodsNumber'", TextView.class);
        // The follow button is both a field and a click target. It is found once as a plain View,
        // then cast into the field and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.btn_follow, "field 'mFollowBtn' and method 'onViewClicked'");
        target.mFollowBtn = Utils.castView(view, R.id.btn_follow, "field 'mFollowBtn'", Button.class);
        view7f080098 = view;
        // The debouncing listener drops a click that arrives before the previous click's handling
        // has run, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_comprehensive = Utils.findRequiredViewAsType(source, R.id.tv_comprehensive, "field 'tv_comprehensive'", TextView.class);
        target.tv_sales_volume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'tv_sales_volume'", TextView.class);
        target.iv_sales_volume_fx = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume_fx, "field 'iv_sales_volume_fx'", ImageView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.iv_price_fx = Utils.findRequiredViewAsType(source, R.id.iv_price_fx, "field 'iv_price_fx'", ImageView.class);
        // The back button and the remaining targets below are bound only for clicks; no activity
        // field holds them.
        view = Utils.findRequiredView(source, R.id.top_view_back, "method 'onViewClicked'");
        view7f0805f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_service, "method 'onViewClicked'");
        view7f0800a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three ll_ containers use the same onViewClicked as the buttons, so the handler has
        // to branch on the passed view's ID.
        view = Utils.findRequiredView(source, R.id.ll_comprehensive, "method 'onViewClicked'");
        view7f08032c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sales_volume, "method 'onViewClicked'");
        view7f0803bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_price, "method 'onViewClicked'");
        view7f0803a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShopHomeActivity target = this.target;
        // A second unbind fails here instead of silently working on a cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binding stops referencing the activity.
        this.target = null;

        // After this the activity no longer points at its views, and any code that touches these
        // fields later sees null.
        target.mTitle = null;
        target.refreshLayout = null;
        target.mCommodityRecycler = null;
        target.mHeadImage = null;
        target.mPortrait = null;
        target.mShopName = null;
        target.mGoodsNumber = null;
        target.mFollowBtn = null;
        target.tv_comprehensive = null;
        target.tv_sales_volume = null;
        target.iv_sales_volume_fx = null;
        target.tv_price = null;
        target.iv_price_fx = null;

        // Removing the listeners breaks the link from each view back to the activity through the
        // anonymous listeners that captured target.
        view7f080098.setOnClickListener(null);
        view7f080098 = null;
        view7f0805f4.setOnClickListener(null);
        view7f0805f4 = null;
        view7f0800a1.setOnClickListener(null);
        view7f0800a1 = null;
        view7f08032c.setOnClickListener(null);
        view7f08032c = null;
        view7f0803bf.setOnClickListener(null);
        view7f0803bf = null;
        view7f0803a5.setOnClickListener(null);
        view7f0803a5 = null;
    }
}
