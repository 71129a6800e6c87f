/*
 * Connects ContributionRecordActivity's @BindView fields and its onViewClicked handler to the
 * views in a given root view, and releases them again. The constructor looks up each required view
 * by id and assigns it to the matching field. It then attaches debounced click listeners to the
 * back button and the rules row. unbind reverses this and may run only once per binding.
 */
package com.prirebex.qdz.buyer.contribution.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prirebex.qdz.R;

public class ContributionRecordActivity_ViewBinding implements Unbinder {
  private ContributionRecordActivity target;

  private View viewTopViewBack;

  private View viewRules;

  @UiThread
  public ContributionRecordActivity_ViewBinding(ContributionRecordActivity target) {
    // With no explicit root view, the views are looked up in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContributionRecordActivity_ViewBinding(final ContributionRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view is missing or has the wrong type. A layout without
    // any of these ids therefore fails at bind time instead of leaving a null field.
    target.statusBarFix = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'statusBarFix'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
    target.top_layout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'top_layout'", LinearLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.tabAllOrder = Utils.findRequiredViewAsType(source, R.id.tab_contribution_record, "field 'tabAllOrder'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.tv_contribution = Utils.findRequiredViewAsType(source, R.id.tv_contribution, "field 'tv_contribution'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_view_back, "method 'onViewClicked'");
    // The clicked view is kept so unbind can remove its listener later.
    viewTopViewBack = view;
    // DebouncingOnClickListener ignores clicks that arrive right after another click, so a rapid
    // double tap cannot call finish or open the rules screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rules, "method 'onViewClicked'");
    viewRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContributionRecordActivity target = this.target;
    // target is cleared just below, so a second unbind call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarFix = null;
    target.toolbar = null;
    target.topViewText = null;
    target.top_layout = null;
    target.appBar = null;
    target.tabAllOrder = null;
    target.vpContent = null;
    target.tv_contribution = null;

    // Removing the listeners drops their reference to the activity, so the views no longer keep it
    // reachable after unbind.
    viewTopViewBack.setOnClickListener(null);
    viewTopViewBack = null;
    viewRules.setOnClickListener(null);
    viewRules = null;
  }
}
