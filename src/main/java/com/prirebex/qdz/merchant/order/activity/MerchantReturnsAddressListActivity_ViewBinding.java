/*
 * Connects the returns-address list activity to its layout. The constructor stores the list and
 * the refresh layout into the activity's fields, then attaches click listeners to the back view
 * and the address button, and both listeners call onViewClicked. unbind undoes all of this. The
 * one-argument constructor searches from the window's decor view.
 */
package com.prirebex.qdz.merchant.order.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MerchantReturnsAddressListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while the bindings are live; unbind sets it to null, and that null is what
   * marks the bindings as cleared.
   */
  private MerchantReturnsAddressListActivity target;

  private View view2131297189;

  private View view2131296428;

  @UiThread
  public MerchantReturnsAddressListActivity_ViewBinding(MerchantReturnsAddressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantReturnsAddressListActivity_ViewBinding(final MerchantReturnsAddressListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a changed layout fails here at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.top_view_back, "method 'onViewClicked'");
    view2131297189 = view;
    // The debouncing listener filters rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_address, "method 'onViewClicked'");
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantReturnsAddressListActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listeners stops these views from keeping a reference to the activity after
    // unbind.
    view2131297189.setOnClickListener(null);
    view2131297189 = null;
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
  }
}
