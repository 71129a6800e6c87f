/*
 * Wires CommodityCombinationActivity's views and back-arrow click for ButterKnife. The constructor
 * looks up the list and title views and attaches a debounced listener that forwards clicks to
 * OnClick; unbind clears all of them. The one-argument constructor binds against the window's
 * decor view.
 */
package com.prirebex.qdz.buyer.detail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;

public class CommodityCombinationActivity_ViewBinding implements Unbinder {
  private CommodityCombinationActivity target;

  private View view7f0801e3;

  public CommodityCombinationActivity_ViewBinding(CommodityCombinationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommodityCombinationActivity_ViewBinding(final CommodityCombinationActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView_combination = Utils.findRequiredViewAsType(source, R.id.recyclerView_combination, "field 'recyclerView_combination'", RecyclerView.class);
    target.tv_goods_detail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tv_goods_detail'", TextView.class);
    // The view is kept in view7f0801e3 so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    view7f0801e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommodityCombinationActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_combination = null;
    target.tv_goods_detail = null;

    view7f0801e3.setOnClickListener(null);
    view7f0801e3 = null;
  }
}
