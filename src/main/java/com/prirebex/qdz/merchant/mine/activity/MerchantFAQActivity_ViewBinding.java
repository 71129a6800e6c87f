/*
 * Connects MerchantFAQActivity to its layout. The constructor fills recyclerView and refreshLayout
 * by id and sends back-button clicks to onViewClicked; unbind clears both fields and detaches that
 * listener.
 */
package com.prirebex.qdz.merchant.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MerchantFAQActivity_ViewBinding implements Unbinder {
    private MerchantFAQActivity target;

    private View topViewBackView;

    public MerchantFAQActivity_ViewBinding(MerchantFAQActivity target) {
        // Searches from the window's decor view, so the content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public MerchantFAQActivity_ViewBinding(final MerchantFAQActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        View view = Utils.findRequiredView(source, R.id.top_view_back, "method 'onViewClicked'");
        topViewBackView = view;
        // Debouncing drops a repeat click that comes before the main thread re-enables clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MerchantFAQActivity target = this.target;
        if (target == null) {
            // target is cleared first, so any second unbind call throws here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;

        topViewBackView.setOnClickListener(null);
        topViewBackView = null;
    }
}
