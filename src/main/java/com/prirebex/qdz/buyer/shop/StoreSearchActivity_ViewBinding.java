/*
 * Connects a StoreSearchActivity's view fields to views found under a root view, and sends clicks
 * on six of those views to the activity's single onViewClicked handler. The constructor looks up
 * each view by id and, where the activity has a matching field, casts the view into that field. It
 * keeps a reference to every clickable view and attaches a debouncing click listener to it. unbind
 * reverses this by nulling the activity's fields and detaching each listener. unbind can succeed
 * only once, because it clears target before anything else.
 */
package com.prirebex.qdz.buyer.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;
import com.prirebex.qdz.widgets.InputEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StoreSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings were already
     * released.
     */
    private StoreSearchActivity target;

    /**
     * These fields keep the clickable views so unbind can detach their listeners: view7f0807f2,
     * view7f0806d1, view7f080854 and view7f080805 hold tv_origin, tv_comprehensive,
     * tv_sales_volume and tv_price, and view7f08062b and view7f080860 hold top_view_back and
     * tv_search.
     */
    private View view7f0807f2;
    private View view7f0806d1;
    private View view7f080854;
    private View view7f080805;
    private View view7f08062b;
    private View view7f080860;

    /**
     * Uses the window's decor view as the root, so the lookup covers the activity's whole content;
     * the content view must already be set, or the required lookups below throw.
     */
    public StoreSearchActivity_ViewBinding(StoreSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StoreSearchActivity_ViewBinding(final StoreSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView and its typed variant throw if the id is absent, and the quoted text
        // names the member in that error message.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", InputEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_origin, "field 'mTvOrigin' and method 'onViewClicked'");
        target.mTvOrigin = Utils.castView(view, R.id.tv_origin, "field 'mTvOrigin'", TextView.class);
        view7f0807f2 = view;
        // The debouncing listener suppresses rapid repeat clicks before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same onViewClicked with the clicked view, so the
                // activity must tell the views apart by id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_comprehensive, "field 'tv_comprehensive' and method 'onViewClicked'");
        target.tv_comprehensive = Utils.castView(view, R.id.tv_comprehensive, "field 'tv_comprehensive'", TextView.class);
        view7f0806d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sales_volume, "field 'tv_sales_volume' and method 'onViewClicked'");
        target.tv_sales_volume = Utils.castView(view, R.id.tv_sales_volume, "field 'tv_sales_volume'", TextView.class);
        view7f080854 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_price, "field 'tv_price' and method 'onViewClicked'");
        target.tv_price = Utils.castView(view, R.id.tv_price, "field 'tv_price'", TextView.class);
        view7f080805 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views are bound as fields only, with no listener, so they need no kept
        // reference for unbind.
        target.iv_price = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'iv_price'", ImageView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // top_view_back and tv_search get a click handler but no activity field, so the kept
        // reference is the only way unbind can reach them.
        view = Utils.findRequiredView(source, R.id.top_view_back, "method 'onViewClicked'");
        view7f08062b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        view7f080860 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StoreSearchActivity target = this.target;
        // Copying target and clearing the field first makes a second unbind fail fast with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.mTvOrigin = null;
        target.tv_comprehensive = null;
        target.tv_sales_volume = null;
        target.tv_price = null;
        target.iv_price = null;
        target.recycler = null;
        target.refreshLayout = null;

        // Removing each listener drops the anonymous object, which still holds the activity
        // through the captured target.
        view7f0807f2.setOnClickListener(null);
        view7f0807f2 = null;
        view7f0806d1.setOnClickListener(null);
        view7f0806d1 = null;
        view7f080854.setOnClickListener(null);
        view7f080854 = null;
        view7f080805.setOnClickListener(null);
        view7f080805 = null;
        view7f08062b.setOnClickListener(null);
        view7f08062b = null;
        view7f080860.setOnClickListener(null);
        view7f080860 = null;
    }
}
