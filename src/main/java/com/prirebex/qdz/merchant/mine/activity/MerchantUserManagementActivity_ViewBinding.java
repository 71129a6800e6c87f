/*
 * Connects MerchantUserManagementActivity to its layout. The constructor finds each annotated view
 * by id under the source view, checks its type and assigns it to the activity's field. It then
 * attaches a click listener to six clickable views: the back button and the five sort headers. All
 * six go to the activity's single onViewClicked, which tells them apart by view id. Each clickable
 * view is kept in its own field so that unbind can detach its listener. unbind also nulls every
 * view field and can run only once.
 */
package com.prirebex.qdz.merchant.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.TwoLevelHeader;

public class MerchantUserManagementActivity_ViewBinding implements Unbinder {
  private MerchantUserManagementActivity target;

  /**
   * The six view fields hold clickable views only so that unbind can remove their listeners.
   */
  private View topViewBackView;

  private View llCompositeView;

  private View llAmountView;

  private View llOrderView;

  private View llRefundView;

  private View llAfterView;

  public MerchantUserManagementActivity_ViewBinding(MerchantUserManagementActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantUserManagementActivity_ViewBinding(final MerchantUserManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type, so after a successful
    // bind every field assigned here holds a view.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TwoLevelHeader.class);
    target.tv_todayOrderUserCount = Utils.findRequiredViewAsType(source, R.id.tv_todayOrderUserCount, "field 'tv_todayOrderUserCount'", TextView.class);
    target.tv_yesterdayOrderUserCount = Utils.findRequiredViewAsType(source, R.id.tv_yesterdayOrderUserCount, "field 'tv_yesterdayOrderUserCount'", TextView.class);
    target.tv_monthOrderUserCount = Utils.findRequiredViewAsType(source, R.id.tv_monthOrderUserCount, "field 'tv_monthOrderUserCount'", TextView.class);
    target.tv_refundUserCount = Utils.findRequiredViewAsType(source, R.id.tv_refundUserCount, "field 'tv_refundUserCount'", TextView.class);
    target.tv_returnUserCount = Utils.findRequiredViewAsType(source, R.id.tv_returnUserCount, "field 'tv_returnUserCount'", TextView.class);
    target.tv_totalOrderUserCount = Utils.findRequiredViewAsType(source, R.id.tv_totalOrderUserCount, "field 'tv_totalOrderUserCount'", TextView.class);
    target.iv_amount = Utils.findRequiredViewAsType(source, R.id.iv_amount, "field 'iv_amount'", ImageView.class);
    target.iv_order = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'iv_order'", ImageView.class);
    target.iv_refund = Utils.findRequiredViewAsType(source, R.id.iv_refund, "field 'iv_refund'", ImageView.class);
    target.iv_after = Utils.findRequiredViewAsType(source, R.id.iv_after, "field 'iv_after'", ImageView.class);
    // One local is reused for all six views, and each is copied into its own field before the next
    // lookup.
    view = Utils.findRequiredView(source, R.id.top_view_back, "method 'onViewClicked'");
    topViewBackView = view;
    // Each debouncing listener passes the clicked view on, so onViewClicked can switch on its id.
    // A repeat click that arrives before the previous one is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The composite header; the activity ignores this click while composite sort is already
    // active.
    view = Utils.findRequiredView(source, R.id.ll_composite, "method 'onViewClicked'");
    llCompositeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The amount header, which makes the activity switch to sort 1 or flip its direction.
    view = Utils.findRequiredView(source, R.id.ll_amount, "method 'onViewClicked'");
    llAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order header, which selects sort 2 or flips its direction.
    view = Utils.findRequiredView(source, R.id.ll_order, "method 'onViewClicked'");
    llOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refund header, which selects sort 3 or flips its direction.
    view = Utils.findRequiredView(source, R.id.ll_refund, "method 'onViewClicked'");
    llRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The after-sale header, which selects sort 4 or flips its direction.
    view = Utils.findRequiredView(source, R.id.ll_after, "method 'onViewClicked'");
    llAfterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantUserManagementActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity no longer holds these views, so any later code that touches them
    // gets null.
    target.rv_list = null;
    target.mRefreshLayout = null;
    target.header = null;
    target.tv_todayOrderUserCount = null;
    target.tv_yesterdayOrderUserCount = null;
    target.tv_monthOrderUserCount = null;
    target.tv_refundUserCount = null;
    target.tv_returnUserCount = null;
    target.tv_totalOrderUserCount = null;
    target.iv_amount = null;
    target.iv_order = null;
    target.iv_refund = null;
    target.iv_after = null;

    // Each listener is removed before its field is cleared, because that field is the only
    // reference kept to the view.
    topViewBackView.setOnClickListener(null);
    topViewBackView = null;
    llCompositeView.setOnClickListener(null);
    llCompositeView = null;
    llAmountView.setOnClickListener(null);
    llAmountView = null;
    llOrderView.setOnClickListener(null);
    llOrderView = null;
    llRefundView.setOnClickListener(null);
    llRefundView = null;
    llAfterView.setOnClickListener(null);
    llAfterView = null;
  }
}
