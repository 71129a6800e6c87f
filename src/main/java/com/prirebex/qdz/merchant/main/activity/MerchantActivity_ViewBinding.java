/*
 * Binds MerchantActivity's bottom bar, pager and reveal container by view id, and clears those
 * fields again on unbind.
 */
package com.prirebex.qdz.merchant.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;
import com.prirebex.qdz.widgets.ScrollViewPager;

public class MerchantActivity_ViewBinding implements Unbinder {
  private MerchantActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public MerchantActivity_ViewBinding(MerchantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantActivity_ViewBinding(MerchantActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or of another type, so
    // a layout change that drops one of these views breaks binding at once.
    target.svpHome = Utils.findRequiredViewAsType(source, R.id.svp_home, "field 'svpHome'", ScrollViewPager.class);
    target.footBarGoodsHall = Utils.findRequiredViewAsType(source, R.id.foot_bar_goods_hall, "field 'footBarGoodsHall'", RadioButton.class);
    target.footBarGoodsLibrary = Utils.findRequiredViewAsType(source, R.id.foot_bar_goods_library, "field 'footBarGoodsLibrary'", RadioButton.class);
    target.footBarOrder = Utils.findRequiredViewAsType(source, R.id.foot_bar_order, "field 'footBarOrder'", RadioButton.class);
    target.footBarMine = Utils.findRequiredViewAsType(source, R.id.foot_bar_mine, "field 'footBarMine'", RadioButton.class);
    target.rgHome = Utils.findRequiredViewAsType(source, R.id.rg_home, "field 'rgHome'", RadioGroup.class);
    target.reveal_content = Utils.findRequiredViewAsType(source, R.id.reveal_content, "field 'reveal_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MerchantActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding these views after unbind.
    target.svpHome = null;
    target.footBarGoodsHall = null;
    target.footBarGoodsLibrary = null;
    target.footBarOrder = null;
    target.footBarMine = null;
    target.rgHome = null;
    target.reveal_content = null;
  }
}
