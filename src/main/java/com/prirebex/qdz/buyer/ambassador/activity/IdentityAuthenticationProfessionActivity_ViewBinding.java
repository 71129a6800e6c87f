/*
 * Binds the job list and wires the back view to onViewClicked. It keeps that view so unbind() can
 * detach its listener; unbind() works once and throws if repeated.
 */
package com.prirebex.qdz.buyer.ambassador.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;

public class IdentityAuthenticationProfessionActivity_ViewBinding implements Unbinder {
  private IdentityAuthenticationProfessionActivity target;

  private View view7f0805f4;

  public IdentityAuthenticationProfessionActivity_ViewBinding(
      IdentityAuthenticationProfessionActivity target) {
    // The decor view is used as the root, so the activity's content must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public IdentityAuthenticationProfessionActivity_ViewBinding(
      final IdentityAuthenticationProfessionActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if rv_job is missing from the layout or is not a RecyclerView.
    target.rv_job = Utils.findRequiredViewAsType(source, R.id.rv_job, "field 'rv_job'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.top_view_back, "method 'onViewClicked'");
    view7f0805f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdentityAuthenticationProfessionActivity target = this.target;
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_job = null;

    // Clearing the listener drops the link from the view back to the activity.
    view7f0805f4.setOnClickListener(null);
    view7f0805f4 = null;
  }
}
