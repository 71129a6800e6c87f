/*
 * Binds StoreGoodsListFragment's annotated fields to its layout: the constructor finds the refresh
 * layout, goods list, header text and both ranking view stubs in the root view and writes them
 * into the fragment, and unbind clears them again and may be called only once.
 */
package com.prirebex.qdz.buyer.shop.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StoreGoodsListFragment_ViewBinding implements Unbinder {
  private StoreGoodsListFragment target;

  /**
   * Each lookup throws if the id is missing from the source view or the view has another type, so
   * the layout must contain all five views.
   */
  public StoreGoodsListFragment_ViewBinding(StoreGoodsListFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mCommodityRecycler = Utils.findRequiredViewAsType(source, R.id.rv_good_list, "field 'mCommodityRecycler'", RecyclerView.class);
    target.tv_shangbang = Utils.findRequiredViewAsType(source, R.id.tv_shangbang, "field 'tv_shangbang'", TextView.class);
    target.view_stub_sales_ranking = Utils.findRequiredViewAsType(source, R.id.view_stub_sales_ranking, "field 'view_stub_sales_ranking'", ViewStub.class);
    target.view_stub_popularity_ranking = Utils.findRequiredViewAsType(source, R.id.view_stub_popularity_ranking, "field 'view_stub_popularity_ranking'", ViewStub.class);
  }

  @Override
  public void unbind() {
    StoreGoodsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call hit the check above.
    this.target = null;

    target.refreshLayout = null;
    target.mCommodityRecycler = null;
    target.tv_shangbang = null;
    target.view_stub_sales_ranking = null;
    target.view_stub_popularity_ranking = null;
  }
}
