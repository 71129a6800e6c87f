/*
 * Butter Knife binder for CouponCenterColumnFragment. The constructor looks up the refresh layout
 * and the content list by id in the given view and assigns them to the fragment's fields, and
 * unbind clears both.
 */
package com.prirebex.qdz.buyer.coupon.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CouponCenterColumnFragment_ViewBinding implements Unbinder {
    private CouponCenterColumnFragment target;

    public CouponCenterColumnFragment_ViewBinding(CouponCenterColumnFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
       target.mViewPager = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mViewPager'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CouponCenterColumnFragment target = this.target;
        // A second unbind call throws, because target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.mViewPager = null;
    }
}
