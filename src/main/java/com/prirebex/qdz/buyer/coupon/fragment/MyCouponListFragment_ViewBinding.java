/*
 * Binds MyCouponListFragment's status spacer, tab layout and pager by id and routes taps on the
 * back view to its onViewClicked. The back view has no fragment field, so it is kept in
 * topViewView. unbind uses that reference to remove the listener after nulling the three fields,
 * and a second call to unbind throws.
 */
package com.prirebex.qdz.buyer.coupon.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.prirebex.qdz.R;

public class MyCouponListFragment_ViewBinding implements Unbinder {

    private MyCouponListFragment target;

    private View topViewView;

    public MyCouponListFragment_ViewBinding(MyCouponListFragment target, View source) {
        this.target = target;

        target.statusBarFix = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'statusBarFix'", LinearLayout.class);
        target.tabAllOrder = Utils.findRequiredViewAsType(source, R.id.tab_contribution_record, "field 'tabAllOrder'", TabLayout.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);

        // The description names only the method, because this view is looked up for its click and
        // stored in no field of the fragment.
        View view = Utils.findRequiredView(source, R.id.top_view_back, "method 'onViewClicked'");
        topViewView = view;
        // Taps that arrive before the current one has been dispatched are dropped by the
        // debouncing listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MyCouponListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.statusBarFix = null;
        target.tabAllOrder = null;
        target.vpContent = null;

        topViewView.setOnClickListener(null);
        topViewView = null;
    }
}
