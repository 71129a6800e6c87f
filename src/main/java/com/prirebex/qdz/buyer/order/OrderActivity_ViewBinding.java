/*
 * Binds five views from the activity's layout into its fields and sends taps on the back and
 * submit buttons to back() and submitOrder() through debouncing click listeners. unbind() releases
 * all of it once.
 */
package com.prirebex.qdz.buyer.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;

public class OrderActivity_ViewBinding implements Unbinder {
    private OrderActivity target;

    private View backView;
    private View submitOrderView;

    public OrderActivity_ViewBinding(OrderActivity target) {
        // Uses the window's decor view as the root to search for the ids.
        this(target, target.getWindow().getDecorView());
    }

    public OrderActivity_ViewBinding(final OrderActivity target, View source) {
        this.target = target;

        // Each lookup fails with a message naming the field if the id is missing or has the wrong
        // type.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'mTitle'", TextView.class);
        target.mOrderRecycler = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'mOrderRecycler'", RecyclerView.class);
        target.mTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTotalMoney'", TextView.class);
        target.tv_contribution_value = Utils.findRequiredViewAsType(source, R.id.tv_contribution_value, "field 'tv_contribution_value'", TextView.class);
        target.tv_symbol = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tv_symbol'", TextView.class);
        View view;
        backView = view = Utils.findRequiredView(source, R.id.top_view_back, "method 'back'");
        // The debouncing listener drops a repeat tap that arrives before the first one is handled,
        // so submitOrder is not sent twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        submitOrderView = view = Utils.findRequiredView(source, R.id.btn_order, "method 'submitOrder'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitOrder();
            }
        });
    }

    @Override
    public void unbind() {
        OrderActivity target = this.target;
        // A second call to unbind throws, because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitle = null;
        target.mOrderRecycler = null;
        target.mTotalMoney = null;
        target.tv_contribution_value = null;
        target.tv_symbol = null;

        // Detaches the listeners so the views no longer hold the activity.
        backView.setOnClickListener(null);
        backView = null;
        submitOrderView.setOnClickListener(null);
        submitOrderView = null;
    }
}
