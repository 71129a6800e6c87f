/*
 * Wires MerchantGoodsPublishProcessOneFragment to its layout. The constructor looks up the
 * category label and the two clickable views, the category row and the next button. Both click
 * listeners call the fragment's onViewClicked, which picks the action by view id. The clickable
 * views are kept so unbind can detach their listeners and clear the fragment's field. Debouncing
 * listeners ignore rapid repeat clicks.
 */
package com.prirebex.qdz.merchant.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;

public class MerchantGoodsPublishProcessOneFragment_ViewBinding implements Unbinder {
  private MerchantGoodsPublishProcessOneFragment target;

  /**
   * Held only so unbind can remove the listeners set in the constructor.
   */
  private View llClassificationView;
  private View tvNextView;

  @UiThread
  public MerchantGoodsPublishProcessOneFragment_ViewBinding(
      final MerchantGoodsPublishProcessOneFragment target, View source) {
    this.target = target;

    View view;
    // The find fails with an exception if the id is absent or has the wrong type; the quoted text
    // names the field in that error.
    target.tv_classify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tv_classify'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_classification, "method 'onViewClicked'");
    llClassificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextView = view;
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
    MerchantGoodsPublishProcessOneFragment target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_classify = null;

    llClassificationView.setOnClickListener(null);
    llClassificationView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
