/*
 * Links GoodsCollectionFragment's recyclerView and refreshLayout fields to views found in the
 * given source view, and sets both fields back to null on unbind.
 */
package com.prirebex.qdz.buyer.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodsCollectionFragment_ViewBinding implements Unbinder {
  private GoodsCollectionFragment target;

  public GoodsCollectionFragment_ViewBinding(GoodsCollectionFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GoodsCollectionFragment target = this.target;
    // unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
