/*
 * Wires the step-one fragment to its layout. It looks up the team RecyclerView into the fragment's
 * field and gives the next button a debounced click listener that forwards to onViewClicked.
 * unbind clears the field and removes that listener.
 */
package com.prirebex.qdz.buyer.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;

public class UserSynchronizationStepOneFragment_ViewBinding implements Unbinder {
  private UserSynchronizationStepOneFragment target;

  private View view7f0807ce;

  public UserSynchronizationStepOneFragment_ViewBinding(
      final UserSynchronizationStepOneFragment target, View source) {
    this.target = target;

    View view;
    target.rv_distribution_team_list = Utils.findRequiredViewAsType(source, R.id.rv_distribution_team_list, "field 'rv_distribution_team_list'", RecyclerView.class);
    // findRequiredView throws if source lacks this id, and the description names the bound method
    // in the error.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    view7f0807ce = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserSynchronizationStepOneFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_distribution_team_list = null;

    // The listener captures the fragment, so it is removed here so the button no longer holds the
    // fragment.
    view7f0807ce.setOnClickListener(null);
    view7f0807ce = null;
  }
}
