/*
 * Binds MyCouponItemFragment's list and refresh views by id into its fields, and unbind nulls them
 * again; a second unbind throws because the stored target is already null.
 */
package com.prirebex.qdz.buyer.coupon.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;
import com.prirebex.qdz.widgets.MyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyCouponItemFragment_ViewBinding implements Unbinder {
    private MyCouponItemFragment target;

    public MyCouponItemFragment_ViewBinding(MyCouponItemFragment target, View source) {
        this.target = target;
        // Throws if either id is missing from source or if the found view has a different class.
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvContent'", MyRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyCouponItemFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvContent = null;
        target.refreshLayout = null;
    }
}
