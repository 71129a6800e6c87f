/*
 * Connects MerchantWithdrawDetailsActivity's four annotated views and its onViewClicked handler to
 * the layout. The constructor finds each view by id and throws if one is missing or of another
 * type. It sends clicks on back, the status filter and the date filter through debouncing
 * listeners. unbind clears the fields and listeners, and throws if run a second time.
 */
package com.prirebex.qdz.merchant.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MerchantWithdrawDetailsActivity_ViewBinding implements Unbinder {
    private MerchantWithdrawDetailsActivity target;

    /**
     * Kept so unbind can remove the click listeners from these three views.
     */
    private View view7f0805f4;
    private View view7f080397;
    private View view7f0803e9;

    public MerchantWithdrawDetailsActivity_ViewBinding(MerchantWithdrawDetailsActivity target) {
        // Searches from the window's decor view, which needs the content view already set.
        this(target, target.getWindow().getDecorView());
    }

    public MerchantWithdrawDetailsActivity_ViewBinding(final MerchantWithdrawDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.rv_details_list = Utils.findRequiredViewAsType(source, R.id.rv_details_list, "field 'rv_details_list'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tv_option_name = Utils.findRequiredViewAsType(source, R.id.tv_option_name, "field 'tv_option_name'", TextView.class);
        target.tv_time_name = Utils.findRequiredViewAsType(source, R.id.tv_time_name, "field 'tv_time_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_view_back, "method 'onViewClicked'");
        view7f0805f4 = view;
        // A click arriving before the previous one finishes dispatching is dropped, so a double
        // tap on a filter reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_option, "method 'onViewClicked'");
        view7f080397 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
        view7f0803e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MerchantWithdrawDetailsActivity target = this.target;
        // Clearing target first makes any later unbind call fail right here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_details_list = null;
        target.refreshLayout = null;
        target.tv_option_name = null;
        target.tv_time_name = null;

        // Detaching the listeners lets the views stop holding the activity.
        view7f0805f4.setOnClickListener(null);
        view7f0805f4 = null;
        view7f080397.setOnClickListener(null);
        view7f080397 = null;
        view7f0803e9.setOnClickListener(null);
        view7f0803e9 = null;
    }
}
