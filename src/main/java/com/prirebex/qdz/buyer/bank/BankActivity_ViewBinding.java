/*
 * Wires BankActivity's views and click handlers. The constructor finds each required view by id,
 * casts it into the activity's field and attaches debouncing listeners that call bindBank,
 * changeCard and back. The three clickable views are kept in fields so that unbind can remove
 * their listeners, and unbind also nulls the activity's view fields. The one-argument constructor
 * searches from the window's decor view.
 */
package com.prirebex.qdz.buyer.bank;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;

public class BankActivity_ViewBinding implements Unbinder {
  private BankActivity target;

  private View view8bb;

  private View view2fc;

  private View view6b0;

  public BankActivity_ViewBinding(BankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankActivity_ViewBinding(final BankActivity target, View source) {
    this.target = target;

    View view;
    // The bind-bank layout is both a field and a click target, so it is looked up once and used
    // for both.
    view = Utils.findRequiredView(source, R.id.ll_bind_bank, "field 'mBindBankLayout' and method 'bindBank'");
    target.mBindBankLayout = Utils.castView(view, R.id.ll_bind_bank, "field 'mBindBankLayout'", LinearLayout.class);
    view8bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindBank();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'mTitle'", TextView.class);
    target.mBankLayout = Utils.findRequiredViewAsType(source, R.id.rl_bank, "field 'mBankLayout'", LinearLayout.class);
    target.mBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mBankName'", TextView.class);

    target.tv_card_owner=Utils.findRequiredViewAsType(source, R.id.tv_card_owner, "field 'tv_card_owner'", TextView.class);

    target.tv_bank_address=Utils.findRequiredViewAsType(source, R.id.tv_bank_address, "field 'tv_bank_address'", TextView.class);

    target.mBankCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'mBankCardNo'", TextView.class);
    // The change-card and back views are click targets only; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.tv_change_card, "method 'changeCard'");
    view2fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.top_view_back, "method 'back'");
    view6b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    BankActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBindBankLayout = null;
    target.mTitle = null;
    target.mBankLayout = null;
    target.mBankName = null;
    target.tv_card_owner = null;

    target.tv_bank_address = null;

    target.mBankCardNo = null;

    // Removing the listeners drops their references to the activity.
    view8bb.setOnClickListener(null);
    view8bb = null;
    view2fc.setOnClickListener(null);
    view2fc = null;
    view6b0.setOnClickListener(null);
    view6b0 = null;
  }
}
