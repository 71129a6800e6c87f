/*
 * Connects StoreGoodsFragment to its layout: the constructor finds the refresh layout and goods
 * list in the given root view and stores them in the fragment's fields, and unbind later sets
 * those fields to null so the fragment stops holding the views.
 */
package com.prirebex.qdz.buyer.shop.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StoreGoodsFragment_ViewBinding implements Unbinder {
  private StoreGoodsFragment target;

  public StoreGoodsFragment_ViewBinding(StoreGoodsFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mCommodityRecycler = Utils.findRequiredViewAsType(source, R.id.rv_commodity, "field 'mCommodityRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoreGoodsFragment target = this.target;
    // A second unbind call fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mCommodityRecycler = null;
  }
}
