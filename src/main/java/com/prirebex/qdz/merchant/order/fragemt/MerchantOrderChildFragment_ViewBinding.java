/*
 * Binds MerchantOrderChildFragment's two ButterKnife fields: the constructor finds the outer list
 * and the refresh layout in the root view and assigns them, throwing if either id is missing or
 * has another type. unbind clears both fields.
 */
package com.prirebex.qdz.merchant.order.fragemt;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;
import com.prirebex.qdz.widgets.SDRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MerchantOrderChildFragment_ViewBinding implements Unbinder {
    private MerchantOrderChildFragment target;

    public MerchantOrderChildFragment_ViewBinding(MerchantOrderChildFragment target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mViewPager'", SDRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MerchantOrderChildFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.refreshLayout = null;
    }
}
