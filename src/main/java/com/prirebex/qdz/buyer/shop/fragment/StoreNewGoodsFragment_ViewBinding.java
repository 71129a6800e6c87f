/*
 * Fills the two view fields of StoreNewGoodsFragment from its inflated layout and clears them
 * again. The constructor looks up both ids and throws if a view is missing or has the wrong type.
 * unbind sets the fields to null and may run only once.
 */
package com.prirebex.qdz.buyer.shop.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StoreNewGoodsFragment_ViewBinding implements Unbinder {
  private StoreNewGoodsFragment target;

  @UiThread
  public StoreNewGoodsFragment_ViewBinding(StoreNewGoodsFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mCommodityRecycler = Utils.findRequiredViewAsType(source, R.id.rv_commodity, "field 'mCommodityRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreNewGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a second unbind call fails the null
    // check above.
    this.target = null;

    target.refreshLayout = null;
    target.mCommodityRecycler = null;
  }
}
