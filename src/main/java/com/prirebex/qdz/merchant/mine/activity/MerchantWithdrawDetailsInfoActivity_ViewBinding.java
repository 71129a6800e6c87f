/*
 * Connects MerchantWithdrawDetailsInfoActivity to its layout. The constructor looks up each
 * annotated view in source, stores it in the activity's field, and wires the back button to
 * onViewClicked. unbind reverses this by nulling the same fields and removing the listener, and it
 * may run only once per binding.
 */
package com.prirebex.qdz.merchant.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;

public class MerchantWithdrawDetailsInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private MerchantWithdrawDetailsInfoActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View viewTopViewBack;

  public MerchantWithdrawDetailsInfoActivity_ViewBinding(
      MerchantWithdrawDetailsInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantWithdrawDetailsInfoActivity_ViewBinding(
      final MerchantWithdrawDetailsInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted string names the field in that error.
    target.timeline_1 = Utils.findRequiredViewAsType(source, R.id.timeline_1, "field 'timeline_1'", SeekBar.class);
    target.timeline_2 = Utils.findRequiredViewAsType(source, R.id.timeline_2, "field 'timeline_2'", SeekBar.class);
    target.iv_schedule_withdrawing = Utils.findRequiredViewAsType(source, R.id.iv_schedule_withdrawing, "field 'iv_schedule_withdrawing'", ImageView.class);
    target.iv_schedule_succeed = Utils.findRequiredViewAsType(source, R.id.iv_schedule_succeed, "field 'iv_schedule_succeed'", ImageView.class);
    target.tv_schedule_withdrawing = Utils.findRequiredViewAsType(source, R.id.tv_schedule_withdrawing, "field 'tv_schedule_withdrawing'", TextView.class);
    target.tv_schedule_succeed = Utils.findRequiredViewAsType(source, R.id.tv_schedule_succeed, "field 'tv_schedule_succeed'", TextView.class);
    target.tv_withdrawal_num = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_num, "field 'tv_withdrawal_num'", TextView.class);
    target.tv_addTime = Utils.findRequiredViewAsType(source, R.id.tv_addTime, "field 'tv_addTime'", TextView.class);
    target.tv_withdrawal_amount = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_amount, "field 'tv_withdrawal_amount'", TextView.class);
    target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
    target.tv_withdrawalerName = Utils.findRequiredViewAsType(source, R.id.tv_withdrawalerName, "field 'tv_withdrawalerName'", TextView.class);
    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_view_back, "method 'onViewClicked'");
    viewTopViewBack = view;
    // ButterKnife's debouncing listener filters out rapid repeated clicks before passing one on to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantWithdrawDetailsInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeline_1 = null;
    target.timeline_2 = null;
    target.iv_schedule_withdrawing = null;
    target.iv_schedule_succeed = null;
    target.tv_schedule_withdrawing = null;
    target.tv_schedule_succeed = null;
    target.tv_withdrawal_num = null;
    target.tv_addTime = null;
    target.tv_withdrawal_amount = null;
    target.tv_fee = null;
    target.tv_withdrawalerName = null;
    target.tv_bank_name = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds
    // target.
    viewTopViewBack.setOnClickListener(null);
    viewTopViewBack = null;
  }
}
