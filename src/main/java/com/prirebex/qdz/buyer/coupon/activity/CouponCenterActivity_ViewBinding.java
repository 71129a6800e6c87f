/*
 * Finds CouponCenterActivity's pager and tab layout by id in the given view and assigns them to
 * its fields, failing when a view is missing or has the wrong type. unbind clears both fields and
 * refuses to run twice.
 */
package com.prirebex.qdz.buyer.coupon.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.prirebex.qdz.R;
import com.prirebex.qdz.widgets.ScrollViewPager;

public class CouponCenterActivity_ViewBinding implements Unbinder {
  private CouponCenterActivity target;

  public CouponCenterActivity_ViewBinding(CouponCenterActivity target) {
    // Looks the views up in the window's decor view, so the activity's content view has to be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CouponCenterActivity_ViewBinding(CouponCenterActivity target, View source) {
    this.target = target;

    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ScrollViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tab'", TabLayout.class);
  }

  @Override
  public void unbind() {
    CouponCenterActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpContent = null;
    target.tab = null;
  }
}
