/*
 * Binds MerchantHomeFragment's views into its fields and sends clicks on seven of them to the
 * fragment's single onViewClicked, which then tells them apart by view id. The constructor looks
 * up each id under the given root view, and Utils fails at once if a required view is absent or
 * has the wrong type. Each clickable view is kept in one of view2 to view8 so that unbind can
 * detach its listener. unbind clears everything the constructor set and may run only once per
 * binding.
 */
package com.prirebex.qdz.merchant.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;
import com.prirebex.qdz.widgets.InputEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MerchantHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; its null state is how a second unbind is
   * detected.
   */
  private MerchantHomeFragment target;

  /**
   * Fields view2 to view8 hold the seven views that received click listeners, in binding order,
   * and exist only so unbind can remove those listeners.
   */
  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  public MerchantHomeFragment_ViewBinding(final MerchantHomeFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, which is looked up once and then both cast
    // into its field and given a listener.
    View view;
    target.statusBarFix = Utils.findRequiredView(source, R.id.status_bar_fix, "field 'statusBarFix'");
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // The description names both the field and the method, so a missing view reports every binding
    // that needed it.
    view = Utils.findRequiredView(source, R.id.tv_composite, "field 'tv_composite' and method 'onViewClicked'");
    target.tv_composite = Utils.castView(view, R.id.tv_composite, "field 'tv_composite'", TextView.class);
    view2 = view;
    // The debouncing listener drops a repeat tap that arrives while the previous click is still
    // being dispatched, so rapid taps do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales, "field 'tv_sales' and method 'onViewClicked'");
    target.tv_sales = Utils.castView(view, R.id.tv_sales, "field 'tv_sales'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sales, "field 'iv_sales' and method 'onViewClicked'");
    target.iv_sales = Utils.castView(view, R.id.iv_sales, "field 'iv_sales'", ImageView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tv_price' and method 'onViewClicked'");
    target.tv_price = Utils.castView(view, R.id.tv_price, "field 'tv_price'", TextView.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_price, "field 'iv_price' and method 'onViewClicked'");
    target.iv_price = Utils.castView(view, R.id.iv_price, "field 'iv_price'", ImageView.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", InputEditText.class);
    // tv_search gets no field, only a click listener; view7 is its only stored reference.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_withdraw, like tv_search, is bound only for its click, and view8 is its only stored
    // reference.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onViewClicked'");
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantHomeFragment target = this.target;
    // A second call finds target already null and throws rather than touching fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target before the work below means a later call fails even if something
    // below throws.
    this.target = null;

    target.statusBarFix = null;
    target.rv_list = null;
    target.refreshLayout = null;
    target.checkbox = null;
    target.tv_composite = null;
    target.tv_sales = null;
    target.iv_sales = null;
    target.tv_price = null;
    target.iv_price = null;
    target.etSearch = null;

    // Removing the listeners matters because each anonymous listener captures the fragment;
    // otherwise the views would keep it reachable after unbind.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
  }
}
