/*
 * Connects MerchantAccountDetailsActivity to its layout. The constructor looks up the list, the
 * refresh layout and the two labels by id and stores them in the activity's fields. It also
 * attaches click listeners to the back button and the option and time rows, and each of these
 * calls the activity's onViewClicked. The three clickable views are kept in fields so that unbind
 * can detach their listeners. unbind may run only once, after the constructor.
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

public class MerchantAccountDetailsActivity_ViewBinding implements Unbinder {
    private MerchantAccountDetailsActivity target;

    private View topViewBackView;
    private View llOptionView;
    private View llTimeView;

    public MerchantAccountDetailsActivity_ViewBinding(MerchantAccountDetailsActivity target) {
        // Uses the window's decor view as the search root, so the activity must already have set
        // its content view.
        this(target, target.getWindow().getDecorView());
    }

    public MerchantAccountDetailsActivity_ViewBinding(final MerchantAccountDetailsActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or has another view type, and the quoted
        // description goes into the error message.
        target.rv_details_list = Utils.findRequiredViewAsType(source, R.id.rv_details_list, "field 'rv_details_list'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tv_option_name = Utils.findRequiredViewAsType(source, R.id.tv_option_name, "field 'tv_option_name'", TextView.class);
        target.tv_time_name = Utils.findRequiredViewAsType(source, R.id.tv_time_name, "field 'tv_time_name'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.top_view_back, "method 'onViewClicked'");
        topViewBackView = view;
        // The debouncing listener drops a click that arrives before the main thread runs its
        // re-enable step after an earlier click, so a quick double tap calls onViewClicked only
        // once.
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
        MerchantAccountDetailsActivity target = this.target;
        if (target == null) {
            // target is cleared before the fields, so a second call fails here instead of nulling
            // the activity's fields again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv_details_list = null;
        target.refreshLayout = null;
        target.tv_option_name = null;
        target.tv_time_name = null;

        // Removing each listener drops the anonymous class's reference to the activity along with
        // the view reference.
        topViewBackView.setOnClickListener(null);
        topViewBackView = null;
        llOptionView.setOnClickListener(null);
        llOptionView = null;
        llTimeView.setOnClickListener(null);
        llTimeView = null;
    }
}
