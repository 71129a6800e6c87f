/*
 * Binds the account detail info activity. It looks up the activity's list and wires its back view
 * to onViewClicked through a debouncing listener, and unbind undoes both, once.
 */
package com.prirebex.qdz.merchant.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;

public class MerchantAccountDetailInfoActivity_ViewBinding implements Unbinder {
  private MerchantAccountDetailInfoActivity target;

  private View topViewBackView;

  public MerchantAccountDetailInfoActivity_ViewBinding(MerchantAccountDetailInfoActivity target) {
    // For an activity the search root is the window's decor view, so ids anywhere in the window
    // resolve.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantAccountDetailInfoActivity_ViewBinding(MerchantAccountDetailInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.top_view_back, "method 'onViewClicked'");
    topViewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantAccountDetailInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above instead of detaching
    // the listener twice.
    this.target = null;

    target.rv_list = null;

    topViewBackView.setOnClickListener(null);
    topViewBackView = null;
  }
}
