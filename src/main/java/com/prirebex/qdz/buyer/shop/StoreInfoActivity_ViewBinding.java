/*
 * Binds the views of StoreInfoActivity's layout to that activity's fields and routes 13 clickable
 * views to its single onViewClicked(View) handler, which must tell them apart by view id. The
 * constructor looks up each id in the given root view and fails at once if any required view is
 * missing or has the wrong type. It keeps its own references to every clickable view so that
 * unbind() can detach their listeners. unbind() may run only once per binding; it nulls the
 * activity's fields and clears those listeners.
 */
package com.prirebex.qdz.buyer.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prirebex.qdz.R;
import com.prirebex.qdz.widgets.ScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class StoreInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is set to null by unbind(), and unbind() then uses that null to
     * refuse a second call.
     */
    private StoreInfoActivity target;

    /**
     * References to each view that got a click listener, kept only so unbind() can remove the
     * listeners; they are not read anywhere else in this class.
     */
    private View llScreenView;
    private View tvAttentionView;
    private View rlScreenShadeView;
    private View etMinPriceView;
    private View tvScreenResetView;
    private View tvScreenConfirmView;
    private View tvScreenPrice1View;
    private View tvScreenPrice2View;
    private View tvScreenPrice3View;
    private View tvScreenPrice4View;
    /**
     * These three views have no matching field on the activity, so these references are the only
     * place they are held.
     */
    private View topViewBackView;
    private View ivMineNoticeView;
    private View llSearchBgView;

    /**
     * Uses the window's decor view as the search root, so every id below must exist somewhere in
     * the activity's content view by the time this runs.
     */
    public StoreInfoActivity_ViewBinding(StoreInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is absent from source, so a layout edit that drops or
     * renames one of these ids fails here rather than later with a null field.
     */
    public StoreInfoActivity_ViewBinding(final StoreInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType both finds and casts; a view whose class does not match the
        // declared type throws instead of being assigned.
        target.statusBarFix = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'statusBarFix'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
        target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
        target.top_layout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'top_layout'", LinearLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mViewPager'", ScrollViewPager.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator8, "field 'magicIndicator'", MagicIndicator.class);
        // Views that take both a field and a click handler are fetched once with findRequiredView
        // and then cast with castView. That way the same instance is stored in the activity field
        // and in the local reference that unbind() later clears.
        View view1 = Utils.findRequiredView(source, R.id.ll_screen, "field 'll_screen' and method 'onViewClicked'");
        target.ll_screen = Utils.castView(view1, R.id.ll_screen, "field 'll_screen'", LinearLayout.class);
        llScreenView = view1;
        // Each listener forwards to the same target.onViewClicked(v), so adding a clickable view
        // here also requires a matching id case in the activity's handler. The debouncing base
        // class filters rapid repeat clicks before doClick runs.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
        target.iv_store_logo = Utils.findRequiredViewAsType(source, R.id.iv_store_logo, "field 'iv_store_logo'", ImageView.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_attention, "field 'tv_attention' and method 'onViewClicked'");
        target.tv_attention = Utils.castView(view2, R.id.tv_attention, "field 'tv_attention'", TextView.class);
        tvAttentionView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_FavoriteCount = Utils.findRequiredViewAsType(source, R.id.tv_FavoriteCount, "field 'tv_FavoriteCount'", TextView.class);
        target.rl_store_goods_screen = Utils.findRequiredViewAsType(source, R.id.rl_store_goods_screen, "field 'rl_store_goods_screen'", RelativeLayout.class);
        // The shade is assigned without a cast, so the activity field receives it as a plain View.
        View view3 = Utils.findRequiredView(source, R.id.rl_screen_shade, "field 'rl_screen_shade' and method 'onViewClicked'");
        target.rl_screen_shade = view3;
        rlScreenShadeView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The minimum-price input gets an ordinary click listener like the buttons, so taps on it
        // also reach onViewClicked, while the maximum-price input below is only bound to its
        // field.
        View view4 = Utils.findRequiredView(source, R.id.et_min_price, "field 'et_min_price' and method 'onViewClicked'");
        target.et_min_price = Utils.castView(view4, R.id.et_min_price, "field 'et_min_price'", EditText.class);
        etMinPriceView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.et_max_price = Utils.findRequiredViewAsType(source, R.id.et_max_price, "field 'et_max_price'", EditText.class);
        View view5 = Utils.findRequiredView(source, R.id.tv_screen_reset, "field 'tv_screen_reset' and method 'onViewClicked'");
        target.tv_screen_reset = Utils.castView(view5, R.id.tv_screen_reset, "field 'tv_screen_reset'", TextView.class);
        tvScreenResetView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.tv_screen_confirm, "field 'tv_screen_confirm' and method 'onViewClicked'");
        target.tv_screen_confirm = Utils.castView(view6, R.id.tv_screen_confirm, "field 'tv_screen_confirm'", TextView.class);
        tvScreenConfirmView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.tv_screen_price_1, "field 'tv_screen_price_1' and method 'onViewClicked'");
        target.tv_screen_price_1 = Utils.castView(view7, R.id.tv_screen_price_1, "field 'tv_screen_price_1'", TextView.class);
        tvScreenPrice1View = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.tv_screen_price_2, "field 'tv_screen_price_2' and method 'onViewClicked'");
        target.tv_screen_price_2 = Utils.castView(view8, R.id.tv_screen_price_2, "field 'tv_screen_price_2'", TextView.class);
        tvScreenPrice2View = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.tv_screen_price_3, "field 'tv_screen_price_3' and method 'onViewClicked'");
        target.tv_screen_price_3 = Utils.castView(view9, R.id.tv_screen_price_3, "field 'tv_screen_price_3'", TextView.class);
        tvScreenPrice3View = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.tv_screen_price_4, "field 'tv_screen_price_4' and method 'onViewClicked'");
        target.tv_screen_price_4 = Utils.castView(view10, R.id.tv_screen_price_4, "field 'tv_screen_price_4'", TextView.class);
        tvScreenPrice4View = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound for its click only; the lookup message names no field because the activity has
        // none for this id.
        View view11 = Utils.findRequiredView(source, R.id.top_view_back, "method 'onViewClicked'");
        topViewBackView = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view12 = Utils.findRequiredView(source, R.id.iv_mine_notice, "method 'onViewClicked'");
        ivMineNoticeView = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view13 = Utils.findRequiredView(source, R.id.ll_search_bg, "method 'onViewClicked'");
        llSearchBgView = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Must be called once, after the activity is finished with its views, so the views and
     * listeners stop referring to the activity.
     */
    @Override
    public void unbind() {
        StoreInfoActivity target = this.target;
        // A second call finds target already null and throws, which also keeps the
        // listener-clearing steps below from running on references that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the work that follows, so the binding refers to the activity
        // no longer even if a later step throws.
        this.target = null;

        // Resets every field the constructor assigned on the activity; a field added to the
        // constructor needs a matching null here.
        target.statusBarFix = null;
        target.toolbar = null;
        target.appBar = null;
        target.topViewText = null;
        target.top_layout = null;
        target.mViewPager = null;
        target.magicIndicator = null;
        target.ll_screen = null;
        target.tv_store_name = null;
        target.iv_store_logo = null;
        target.tv_attention = null;
        target.tv_FavoriteCount = null;
        target.rl_store_goods_screen = null;
        target.rl_screen_shade = null;
        target.et_min_price = null;
        target.et_max_price = null;
        target.tv_screen_reset = null;
        target.tv_screen_confirm = null;
        target.tv_screen_price_1 = null;
        target.tv_screen_price_2 = null;
        target.tv_screen_price_3 = null;
        target.tv_screen_price_4 = null;

        // Listeners are removed before each reference is dropped, because the anonymous listeners
        // capture target and would otherwise keep the activity reachable through the views.
        llScreenView.setOnClickListener(null);
        llScreenView = null;
        tvAttentionView.setOnClickListener(null);
        tvAttentionView = null;
        rlScreenShadeView.setOnClickListener(null);
        rlScreenShadeView = null;
        etMinPriceView.setOnClickListener(null);
        etMinPriceView = null;
        tvScreenResetView.setOnClickListener(null);
        tvScreenResetView = null;
        tvScreenConfirmView.setOnClickListener(null);
        tvScreenConfirmView = null;
        tvScreenPrice1View.setOnClickListener(null);
        tvScreenPrice1View = null;
        tvScreenPrice2View.setOnClickListener(null);
        tvScreenPrice2View = null;
        tvScreenPrice3View.setOnClickListener(null);
        tvScreenPrice3View = null;
        tvScreenPrice4View.setOnClickListener(null);
        tvScreenPrice4View = null;
        // The three field-less views are cleared the same way, since only this class ever held
        // them.
        topViewBackView.setOnClickListener(null);
        topViewBackView = null;
        ivMineNoticeView.setOnClickListener(null);
        ivMineNoticeView = null;
        llSearchBgView.setOnClickListener(null);
        llSearchBgView = null;
    }
}
