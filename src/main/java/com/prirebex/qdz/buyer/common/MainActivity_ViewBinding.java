/*
 * Fills MainActivity's eight @BindView fields from a root view and clears them again in unbind();
 * no listeners are attached. Each lookup is required and type-checked, so a missing id or a wrong
 * view type fails during construction.
 */
package com.prirebex.qdz.buyer.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;
import com.prirebex.qdz.widgets.ScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // The cast fails if the layout uses another view class for svp_home.
    target.svpHome = Utils.findRequiredViewAsType(source, R.id.svp_home, "field 'svpHome'", ScrollViewPager.class);
    target.ivRgBg = Utils.findRequiredViewAsType(source, R.id.iv_rg_bg, "field 'ivRgBg'", ImageView.class);
    target.footBarHome = Utils.findRequiredViewAsType(source, R.id.foot_bar_home, "field 'footBarHome'", RadioButton.class);
    target.footBarClassify = Utils.findRequiredViewAsType(source, R.id.foot_bar_classify, "field 'footBarClassify'", RadioButton.class);
    target.footBarShopcar = Utils.findRequiredViewAsType(source, R.id.foot_bar_shopcar, "field 'footBarShopcar'", RadioButton.class);
    target.footBarMine = Utils.findRequiredViewAsType(source, R.id.foot_bar_mine, "field 'footBarMine'", RadioButton.class);
    target.rgHome = Utils.findRequiredViewAsType(source, R.id.rg_home, "field 'rgHome'", RadioGroup.class);
    target.reveal_content = Utils.findRequiredViewAsType(source, R.id.reveal_content, "field 'reveal_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind() throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svpHome = null;
    target.ivRgBg = null;
    target.footBarHome = null;
    target.footBarClassify = null;
    target.footBarShopcar = null;
    target.footBarMine = null;
    target.rgHome = null;
    target.reveal_content = null;
  }
}
