/*
 * Attaches the third step's back button to the fragment's onViewClicked through a debouncing click
 * listener, which ignores rapid repeat clicks. The view is kept so unbind can remove the listener.
 * No fields are bound, so unbind only clears that listener and the target.
 */
package com.prirebex.qdz.merchant.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;

public class MerchantGoodsPublishProcessThreeFragment_ViewBinding implements Unbinder {
  private MerchantGoodsPublishProcessThreeFragment target;

  private View tvBackView;

  @UiThread
  public MerchantGoodsPublishProcessThreeFragment_ViewBinding(
      final MerchantGoodsPublishProcessThreeFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an exception if the layout lacks tv_back.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantGoodsPublishProcessThreeFragment target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
