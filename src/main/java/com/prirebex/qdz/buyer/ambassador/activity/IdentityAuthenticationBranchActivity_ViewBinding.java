/*
 * Binds the branch search screen's list and search box, and forwards clicks on the back and search
 * views to onViewClicked. The clickable views are kept so unbind() can remove their listeners;
 * unbind() may run only once, and a second call throws IllegalStateException.
 */
package com.prirebex.qdz.buyer.ambassador.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;
import com.prirebex.qdz.widgets.InputEditText;

public class IdentityAuthenticationBranchActivity_ViewBinding implements Unbinder {
  private IdentityAuthenticationBranchActivity target;

  private View view7f0805f4;

  private View view7f08081d;

  public IdentityAuthenticationBranchActivity_ViewBinding(
      IdentityAuthenticationBranchActivity target) {
    // The decor view is used as the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IdentityAuthenticationBranchActivity_ViewBinding(
      final IdentityAuthenticationBranchActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type fails here at bind time, not later at first use.
    target.rv_branch = Utils.findRequiredViewAsType(source, R.id.rv_branch, "field 'rv_branch'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", InputEditText.class);
    view = Utils.findRequiredView(source, R.id.top_view_back, "method 'onViewClicked'");
    view7f0805f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view7f08081d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdentityAuthenticationBranchActivity target = this.target;
    // A null target means this binding has already been undone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_branch = null;
    target.etSearch = null;

    // Detaching the listeners lets the activity be released even if a view outlives it.
    view7f0805f4.setOnClickListener(null);
    view7f0805f4 = null;
    view7f08081d.setOnClickListener(null);
    view7f08081d = null;
  }
}
