/*
 * Wires the ten view fields of EarningsRecordAdapter.Holder to views found by id inside a row's
 * root view, and releases them again. The constructor fills every field in one pass; unbind clears
 * them along with the stored holder, so a binding can be undone only once.
 */
package com.prirebex.qdz.buyer.mine.activity.myearnings.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;

public class EarningsRecordAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it becomes null once unbind has run, which is how a
   * second unbind is detected.
   */
  private EarningsRecordAdapter.Holder target;

  public EarningsRecordAdapter$Holder_ViewBinding(EarningsRecordAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws if the id is missing from source or
    // the view is not of the given class, and the quoted field name goes into that error. A layout
    // lacking any of these ids therefore fails when the row is created instead of leaving a null
    // field.
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_buyName = Utils.findRequiredViewAsType(source, R.id.tv_buyName, "field 'tv_buyName'", TextView.class);
    target.tv_tv_buyer_name = Utils.findRequiredViewAsType(source, R.id.tv_tv_buyer_name, "field 'tv_tv_buyer_name'", TextView.class);
    target.tv_generated_time = Utils.findRequiredViewAsType(source, R.id.tv_generated_time, "field 'tv_generated_time'", TextView.class);
    target.tv_withdrawalAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdrawalAmount, "field 'tv_withdrawalAmount'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_tv_order_no_name = Utils.findRequiredViewAsType(source, R.id.tv_tv_order_no_name, "field 'tv_tv_order_no_name'", TextView.class);
    target.tv_bank_card = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'tv_bank_card'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.ll_bank_card = Utils.findRequiredViewAsType(source, R.id.ll_bank_card, "field 'll_bank_card'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EarningsRecordAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is cleared before its fields, so any later unbind call throws at the
    // check above instead of silently clearing fields twice.
    this.target = null;

    target.tv_order_no = null;
    target.tv_buyName = null;
    target.tv_tv_buyer_name = null;
    target.tv_generated_time = null;
    target.tv_withdrawalAmount = null;
    target.tv_type = null;
    target.tv_tv_order_no_name = null;
    target.tv_bank_card = null;
    target.tv_status = null;
    target.ll_bank_card = null;
  }
}
