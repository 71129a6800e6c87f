package com.prirebex.qdz.merchant.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the four view fields and three click views of MerchantCashTransitDetailsActivity. The
 * click views are kept so unbind can clear their listeners.
 */
public class MerchantCashTransitDetailsActivity_ViewBinding implements Unbinder {
    private MerchantCashTransitDetailsActivity target;

    private View topViewBackView;
    private View llOptionView;
    private View llTimeView;

    public MerchantCashTransitDetailsActivity_ViewBinding(MerchantCashTransitDetailsActivity target) {
        // Looks views up from the decor view, which only contains them once the activity has set
        // its content view.
        this(target, target.getWindow().getDecorView());
    }

    public MerchantCashTransitDetailsActivity_ViewBinding(final MerchantCashTransitDetailsActivity target, View source) {
        this.target = target;

        target.rv_details_list = Utils.findRequiredViewAsType(source, R.id.rv_details_list, "field 'rv_details_list'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tv_option_name = Utils.findRequiredViewAsType(source, R.id.tv_option_name, "field 'tv_option_name'", TextView.class);
        target.tv_time_name = Utils.findRequiredViewAsType(source, R.id.tv_time_name, "field 'tv_time_name'", TextView.class);
        // The back button, the option row and the time row all route to onViewClicked, which
        // switches on the view id.
        View view = Utils.findRequiredView(source, R.id.top_view_back, "method 'onViewClicked'");
        topViewBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.ll_option, "method 'onViewClicked'");
        llOptionView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
        llTimeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MerchantCashTransitDetailsActivity target = this.target;
        // A second unbind throws because target has already been set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv_details_list = null;
        target.refreshLayout = null;
        target.tv_option_name = null;
        target.tv_time_name = null;

        // Clearing the listener stops the view from keeping the activity alive through the
        // listener.
        topViewBackView.setOnClickListener(null);
        topViewBackView = null;
        llOptionView.setOnClickListener(null);
        llOptionView = null;
        llTimeView.setOnClickListener(null);
        llTimeView = null;
    }
}
