/*
 * Looks up the required views of CouponCenterFragment's layout by id and writes them into the
 * fragment's fields. It also wires four top-bar image views so that a tap on any of them reaches
 * the fragment's single onViewClicked handler. The constructor must run against the inflated root
 * before the fragment reads those fields. Each clickable view is also kept in a private field so
 * unbind can detach its listener later. unbind reverses the work once: it nulls the fragment
 * fields, drops the listeners and throws if it is called a second time.
 */
package com.prirebex.qdz.buyer.coupon.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prirebex.qdz.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CouponCenterFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here is how unbind knows it has
     * already run.
     */
    private CouponCenterFragment target;

    /**
     * The four tappable views are held here because unbind nulls the fragment's fields before it
     * removes the listeners, so these references are the only remaining way back to the views.
     */
    private View topViewShareView;
    private View topViewShare2View;
    private View topViewBackView;
    private View topViewBack2View;

    public CouponCenterFragment_ViewBinding(final CouponCenterFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted text names the field in that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.statusBarFix = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'statusBarFix'", LinearLayout.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mViewPager'", ViewPager.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
        target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
        target.topViewText2 = Utils.findRequiredViewAsType(source, R.id.top_view_text2, "field 'topViewText2'", TextView.class);

        // The lookup and the cast are split because the same view feeds both a field and a click
        // listener; the description names both uses, so the error for a missing id reports each of
        // them.
        View view = Utils.findRequiredView(source, R.id.top_view_share, "field 'top_imageView' and method 'onViewClicked'");
        target.top_imageView = Utils.castView(view, R.id.top_view_share, "field 'top_imageView'", ImageView.class);
        topViewShareView = view;
        // ButterKnife's debouncing listener drops further taps until the current one has been
        // dispatched, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // All four listeners call the same onViewClicked with the tapped view, so that handler
        // receives the view itself and must tell the four apart by id.
        View view2 = Utils.findRequiredView(source, R.id.top_view_share2, "field 'top_imageView2' and method 'onViewClicked'");
        target.top_imageView2 = Utils.castView(view2, R.id.top_view_share2, "field 'top_imageView2'", ImageView.class);
        topViewShare2View = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View view3 = Utils.findRequiredView(source, R.id.top_view_back, "field 'top_view_back' and method 'onViewClicked'");
        target.top_view_back = Utils.castView(view3, R.id.top_view_back, "field 'top_view_back'", ImageView.class);
        topViewBackView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View view4 = Utils.findRequiredView(source, R.id.top_view_back2, "field 'top_view_back2' and method 'onViewClicked'");
        target.top_view_back2 = Utils.castView(view4, R.id.top_view_back2, "field 'top_view_back2'", ImageView.class);
        topViewBack2View = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.top_layout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'top_layout'", LinearLayout.class);
        target.rl_header = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rl_header'", RelativeLayout.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.item_banner, "field 'mBanner'", Banner.class);
        target.tv_recommend_1 = Utils.findRequiredViewAsType(source, R.id.tv_recommend_1, "field 'tv_recommend_1'", TextView.class);
        target.tv_recommend_2 = Utils.findRequiredViewAsType(source, R.id.tv_recommend_2, "field 'tv_recommend_2'", TextView.class);
        target.tv_recommend_3 = Utils.findRequiredViewAsType(source, R.id.tv_recommend_3, "field 'tv_recommend_3'", TextView.class);
        target.tv_recommend_4 = Utils.findRequiredViewAsType(source, R.id.tv_recommend_4, "field 'tv_recommend_4'", TextView.class);
        target.rv_coupon_recommend = Utils.findRequiredViewAsType(source, R.id.rv_coupon_recommend, "field 'rv_coupon_recommend'", RecyclerView.class);
        target.ll_coupon_recommend = Utils.findRequiredViewAsType(source, R.id.ll_coupon_recommend, "field 'll_coupon_recommend'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copied into a local before the field is nulled, so the rest of the method can still
        // clear the fragment's fields.
        CouponCenterFragment target = this.target;
        // On a second call the target is already null, so unbind throws instead of touching views
        // that were already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.statusBarFix = null;
        target.magicIndicator = null;
        target.mViewPager = null;
        target.appBar = null;
        target.topViewText = null;
        target.topViewText2 = null;
        target.top_imageView = null;
        target.top_imageView2 = null;
        target.top_view_back = null;
        target.top_view_back2 = null;
        target.top_layout = null;
        target.rl_header = null;
        target.mBanner = null;
        target.tv_recommend_1 = null;
        target.tv_recommend_2 = null;
        target.tv_recommend_3 = null;
        target.tv_recommend_4 = null;
        target.rv_coupon_recommend = null;
        target.ll_coupon_recommend = null;

        // The listeners are removed so these views no longer hold the anonymous listener classes,
        // which capture the fragment.
        topViewShareView.setOnClickListener(null);
        topViewShareView = null;
        topViewShare2View.setOnClickListener(null);
        topViewShare2View = null;
        topViewBackView.setOnClickListener(null);
        topViewBackView = null;
        topViewBack2View.setOnClickListener(null);
        topViewBack2View = null;
    }
}
