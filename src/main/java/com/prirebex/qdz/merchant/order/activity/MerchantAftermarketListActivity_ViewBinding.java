/*
 * Binds MerchantAftermarketListActivity's RecyclerView and SmartRefreshLayout fields to its layout
 * and sends back-button taps to onViewClicked; unbind clears both and may run only once.
 */
package com.prirebex.qdz.merchant.order.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MerchantAftermarketListActivity_ViewBinding implements Unbinder {
  private MerchantAftermarketListActivity target;

  private View view2131232244;

  public MerchantAftermarketListActivity_ViewBinding(MerchantAftermarketListActivity target) {
    // Looks up ids in the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantAftermarketListActivity_ViewBinding(final MerchantAftermarketListActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The back button is kept in a field only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.top_view_back, "method 'onViewClicked'");
    view2131232244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantAftermarketListActivity target = this.target;
    // A second unbind throws, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    // Dropping the listener releases the anonymous class that holds the activity.
    view2131232244.setOnClickListener(null);
    view2131232244 = null;
  }
}
