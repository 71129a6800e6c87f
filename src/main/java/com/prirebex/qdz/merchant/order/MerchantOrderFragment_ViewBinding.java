/*
 * Binds MerchantOrderFragment's annotated fields to views found under a root view and routes
 * ll_aftermarket clicks to onViewClicked; unbind later clears them. The constructor must run
 * before the fields are used. unbind works only once: a second call throws IllegalStateException
 * because target is already null. findRequiredView throws if an id is absent from the layout.
 */
package com.prirebex.qdz.merchant.order;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.prirebex.qdz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.TwoLevelHeader;

public class MerchantOrderFragment_ViewBinding implements Unbinder {
  private MerchantOrderFragment target;

  /**
   * Holds the ll_aftermarket view so unbind can detach its click listener.
   */
  private View view7f0802f6;

  public MerchantOrderFragment_ViewBinding(final MerchantOrderFragment target, View source) {
    this.target = target;

    View view;
    target.statusBarFix = Utils.findRequiredView(source, R.id.status_bar_fix, "field 'statusBarFix'");
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TwoLevelHeader.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.tv_todayOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_todayOrderCount, "field 'tv_todayOrderCount'", TextView.class);
    target.tv_todayOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_todayOrderAmount, "field 'tv_todayOrderAmount'", TextView.class);
    target.tv_todayOrderUserCount = Utils.findRequiredViewAsType(source, R.id.tv_todayOrderUserCount, "field 'tv_todayOrderUserCount'", TextView.class);
    target.tv_orderCount = Utils.findRequiredViewAsType(source, R.id.tv_orderCount, "field 'tv_orderCount'", TextView.class);
    target.tv_orderAmount = Utils.findRequiredViewAsType(source, R.id.tv_orderAmount, "field 'tv_orderAmount'", TextView.class);
    target.tv_orderUserCount = Utils.findRequiredViewAsType(source, R.id.tv_orderUserCount, "field 'tv_orderUserCount'", TextView.class);
    target.tv_deliveredCount = Utils.findRequiredViewAsType(source, R.id.tv_deliveredCount, "field 'tv_deliveredCount'", TextView.class);
    target.tv_aftermarketCount = Utils.findRequiredViewAsType(source, R.id.tv_aftermarketCount, "field 'tv_aftermarketCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_aftermarket, "method 'onViewClicked'");
    view7f0802f6 = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one already handled, so
    // rapid repeat taps are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before the fields are nulled.
    this.target = null;

    target.statusBarFix = null;
    target.mRefreshLayout = null;
    target.header = null;
    target.tab_layout = null;
    target.vpContent = null;
    target.tv_todayOrderCount = null;
    target.tv_todayOrderAmount = null;
    target.tv_todayOrderUserCount = null;
    target.tv_orderCount = null;
    target.tv_orderAmount = null;
    target.tv_orderUserCount = null;
    target.tv_deliveredCount = null;
    target.tv_aftermarketCount = null;

    // Removing the listener also drops its reference to target along with the view.
    view7f0802f6.setOnClickListener(null);
    view7f0802f6 = null;
  }
}
