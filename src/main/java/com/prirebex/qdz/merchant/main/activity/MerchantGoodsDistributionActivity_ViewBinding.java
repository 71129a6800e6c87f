/*
 * Connects MerchantGoodsDistributionActivity to its layout by looking up six views by id and
 * storing them in the activity's fields, and by sending clicks on four more views (back, restore
 * title, restore photo, submit) to the activity's single onViewClicked method. The constructor
 * must run after the activity's content is set so the ids can be found. unbind undoes all of it
 * exactly once: it clears the fields and detaches the listeners.
 */
package com.prirebex.qdz.merchant.main.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;
import com.prirebex.qdz.widgets.InputEditText;

public class MerchantGoodsDistributionActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value here means the bindings were already
   * cleared.
   */
  private MerchantGoodsDistributionActivity target;

  /**
   * Each of the four View fields keeps one clickable view so unbind can later remove its listener.
   */
  private View view7f0805f4;

  private View view7f0807f7;

  private View view7f0807f6;

  private View view7f0806d6;

  @UiThread
  public MerchantGoodsDistributionActivity_ViewBinding(
      MerchantGoodsDistributionActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be in
    // place or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantGoodsDistributionActivity_ViewBinding(
      final MerchantGoodsDistributionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in its message, if the id is absent or the
    // view is not of the given class.
    target.mImageRecycler = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'mImageRecycler'", RecyclerView.class);
    target.tv_goods_title = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tv_goods_title'", TextView.class);
    target.iv_goods_image = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'iv_goods_image'", ImageView.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", InputEditText.class);
    target.cb_default = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cb_default'", CheckBox.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TableLayout.class);
    // The local view is reused for each clickable view; only the matching field keeps it
    // afterwards.
    view = Utils.findRequiredView(source, R.id.top_view_back, "method 'onViewClicked'");
    view7f0805f4 = view;
    // Butterknife's DebouncingOnClickListener filters out rapid repeat clicks before delegating to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All four listeners call the same onViewClicked, so that method must tell the views apart by
    // their id.
    view = Utils.findRequiredView(source, R.id.tv_restore_title, "method 'onViewClicked'");
    view7f0807f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_restore_photo, "method 'onViewClicked'");
    view7f0807f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_distribution_submit, "method 'onViewClicked'");
    view7f0806d6 = view;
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
    MerchantGoodsDistributionActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call fail at the check above.
    this.target = null;

    target.mImageRecycler = null;
    target.tv_goods_title = null;
    target.iv_goods_image = null;
    target.et_title = null;
    target.cb_default = null;
    target.tab_layout = null;

    // Removing listeners stops the views from keeping the anonymous listeners, and through them
    // the activity, reachable.
    view7f0805f4.setOnClickListener(null);
    view7f0805f4 = null;
    view7f0807f7.setOnClickListener(null);
    view7f0807f7 = null;
    view7f0807f6.setOnClickListener(null);
    view7f0807f6 = null;
    view7f0806d6.setOnClickListener(null);
    view7f0806d6 = null;
  }
}
