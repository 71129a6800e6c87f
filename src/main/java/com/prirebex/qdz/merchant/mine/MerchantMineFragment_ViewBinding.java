/*
 * Binds a merchant mine fragment's views and clicks. The constructor looks up thirteen views under
 * the given source view and stores them into the fragment's fields. It then finds eleven more
 * views and attaches a debouncing click listener to each, and every one of those listeners
 * forwards to the fragment's single onViewClicked method. The clickable views are also kept in
 * this object's own fields, because unbind needs them later to detach the listeners; unbind may
 * run only once and clears both.
 */
package com.prirebex.qdz.merchant.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MerchantMineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a null value here is how unbind recognises that the
   * bindings were already cleared.
   */
  private MerchantMineFragment target;

  /**
   * This and the following View fields exist only so unbind can reach the clickable views again
   * and remove their listeners.
   */
  private View llSwitchoverView;

  private View tvWithdrawView;

  private View tvDetailsView;

  private View llAccumulativeWithdrawView;

  private View llCashTransitView;

  private View rlMineNoticeView;

  private View llDfkOrderView;

  private View llOrderView;

  private View llShipView;

  private View llReceiptView;

  private View llRefundsView;

  /**
   * Every id looked up here must exist under source, or construction fails part-way, because each
   * lookup is a required one; field views are bound first, then click targets.
   */
  public MerchantMineFragment_ViewBinding(MerchantMineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and its last argument is the text used in
    // that error to name what was being bound.
    target.statusBarFix = Utils.findRequiredView(source, R.id.status_bar_fix, "field 'statusBarFix'");
    // The AsType variant also casts the found view, so a layout whose view at this id is of
    // another class fails here rather than later in the fragment.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swp_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", CircleImageView.class);
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_alreadyWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.tv_alreadyWithdrawAmount, "field 'tv_alreadyWithdrawAmount'", TextView.class);
    target.tv_frozenAmount = Utils.findRequiredViewAsType(source, R.id.tv_frozenAmount, "field 'tv_frozenAmount'", TextView.class);
    target.iv_mine_message_note = Utils.findRequiredViewAsType(source, R.id.iv_mine_message_note, "field 'iv_mine_message_note'", ImageView.class);
    target.tv_dfk_num = Utils.findRequiredViewAsType(source, R.id.tv_dfk_num, "field 'tv_dfk_num'", TextView.class);
    target.tv_ship_num = Utils.findRequiredViewAsType(source, R.id.tv_ship_num, "field 'tv_ship_num'", TextView.class);
    target.tv_receipt_num = Utils.findRequiredViewAsType(source, R.id.tv_receipt_num, "field 'tv_receipt_num'", TextView.class);
    target.tv_refunds_num = Utils.findRequiredViewAsType(source, R.id.tv_refunds_num, "field 'tv_refunds_num'", TextView.class);
    target.rv_tool = Utils.findRequiredViewAsType(source, R.id.rv_tool, "field 'rv_tool'", RecyclerView.class);
    // Click targets are not stored on the fragment; the same local is reused for each one and
    // copied into its own field before the listener is set.
    view = Utils.findRequiredView(source, R.id.ll_switchover, "method 'onViewClicked'");
    llSwitchoverView = view;
    // The debouncing wrapper runs doClick for a tap and ignores taps that arrive before its posted
    // re-enable has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven click targets forward to this same method, so it must tell them apart by the
        // tapped view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onViewClicked'");
    tvWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_details, "method 'onViewClicked'");
    tvDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_accumulative_withdraw, "method 'onViewClicked'");
    llAccumulativeWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cash_transit, "method 'onViewClicked'");
    llCashTransitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_notice, "method 'onViewClicked'");
    rlMineNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dfk_order, "method 'onViewClicked'");
    llDfkOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "method 'onViewClicked'");
    llOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ship, "method 'onViewClicked'");
    llShipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_receipt, "method 'onViewClicked'");
    llReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last click target; adding another means a new field, a block like this one and a matching
    // pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.ll_refunds, "method 'onViewClicked'");
    llRefundsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the fragment's own fields are touched.
    MerchantMineFragment target = this.target;
    // A second unbind finds target null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the fragment that reads these fields sees null.
    target.statusBarFix = null;
    target.mRefreshLayout = null;
    target.userIcon = null;
    target.tv_store_name = null;
    target.tv_balance = null;
    target.tv_alreadyWithdrawAmount = null;
    target.tv_frozenAmount = null;
    target.iv_mine_message_note = null;
    target.tv_dfk_num = null;
    target.tv_ship_num = null;
    target.tv_receipt_num = null;
    target.tv_refunds_num = null;
    target.rv_tool = null;

    // Each listener is removed before its field is cleared; the listeners capture the fragment, so
    // leaving them set would keep it reachable through the views.
    llSwitchoverView.setOnClickListener(null);
    llSwitchoverView = null;
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
    tvDetailsView.setOnClickListener(null);
    tvDetailsView = null;
    llAccumulativeWithdrawView.setOnClickListener(null);
    llAccumulativeWithdrawView = null;
    llCashTransitView.setOnClickListener(null);
    llCashTransitView = null;
    rlMineNoticeView.setOnClickListener(null);
    rlMineNoticeView = null;
    llDfkOrderView.setOnClickListener(null);
    llDfkOrderView = null;
    llOrderView.setOnClickListener(null);
    llOrderView = null;
    llShipView.setOnClickListener(null);
    llShipView = null;
    llReceiptView.setOnClickListener(null);
    llReceiptView = null;
    llRefundsView.setOnClickListener(null);
    llRefundsView = null;
  }
}
