/*
 * Wires the fragment's four view fields to views found by id in the inflated layout when the
 * constructor runs, and clears them again in unbind. unbind may run only once per binding, because
 * it drops its reference to the fragment and a second call throws.
 */
package com.prirebex.qdz.buyer.shop.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StoreActivitiesFragment_ViewBinding implements Unbinder {
  private StoreActivitiesFragment target;

  public StoreActivitiesFragment_ViewBinding(StoreActivitiesFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type makes the binding fail
    // here, not later at first use.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mCommodityRecycler = Utils.findRequiredViewAsType(source, R.id.rv_commodity, "field 'mCommodityRecycler'", RecyclerView.class);
    target.rv_coupon_recommend = Utils.findRequiredViewAsType(source, R.id.rv_coupon_recommend, "field 'rv_coupon_recommend'", RecyclerView.class);
    target.ll_coupon_recommend = Utils.findRequiredViewAsType(source, R.id.ll_coupon_recommend, "field 'll_coupon_recommend'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoreActivitiesFragment target = this.target;
    // Guards against a second unbind, because the target reference is cleared on the line after
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mCommodityRecycler = null;
    target.rv_coupon_recommend = null;
    target.ll_coupon_recommend = null;
  }
}
