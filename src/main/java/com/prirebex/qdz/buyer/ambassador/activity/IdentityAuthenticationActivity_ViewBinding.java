/*
 * Binds the identity form's image areas, text fields and date radio buttons into
 * IdentityAuthenticationActivity's fields, and sends every clickable view to the activity's one
 * onViewClicked(View) handler. The two-argument constructor does all the lookups against a given
 * root view. Each view that gets a click listener is also kept in one of the private view7f...
 * fields, so unbind() can later detach that listener. After unbind() the binding is spent, and a
 * second call throws.
 */
package com.prirebex.qdz.buyer.ambassador.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;
import com.prirebex.qdz.widgets.ProcessImageLayout;

public class IdentityAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which also makes this field the marker for bindings that have already
   * been cleared.
   */
  private IdentityAuthenticationActivity target;

  /**
   * Each View field of this kind holds one view that received a click listener, kept only so
   * unbind() can remove it; views bound purely as target fields have no such field.
   */
  private View view7f0801f3;

  private View view7f0801e9;

  private View view7f0801f2;

  private View view7f0801e8;

  private View view7f08015b;

  private View view7f0804ce;

  private View view7f080145;

  private View view7f0805f4;

  private View view7f0800a4;

  private View view7f080867;

  private View view7f080768;

  public IdentityAuthenticationActivity_ViewBinding(IdentityAuthenticationActivity target) {
    // The window's decor view is the lookup root, so every id below must be in the activity's
    // content by the time this runs.
    this(target, target.getWindow().getDecorView());
  }

  public IdentityAuthenticationActivity_ViewBinding(final IdentityAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws rather than returning null when the id is absent; the message names
    // the field and method so a layout mismatch can be traced. castView then checks that the view
    // is a ProcessImageLayout.
    view = Utils.findRequiredView(source, R.id.iv_card_front, "field 'iv_card_front' and method 'onViewClicked'");
    target.iv_card_front = Utils.castView(view, R.id.iv_card_front, "field 'iv_card_front'", ProcessImageLayout.class);
    view7f0801f3 = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled, then forwards to onViewClicked with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_back, "field 'iv_card_back' and method 'onViewClicked'");
    target.iv_card_back = Utils.castView(view, R.id.iv_card_back, "field 'iv_card_back'", ProcessImageLayout.class);
    view7f0801f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bank_card_front, "field 'iv_bank_card_front' and method 'onViewClicked'");
    target.iv_bank_card_front = Utils.castView(view, R.id.iv_bank_card_front, "field 'iv_bank_card_front'", ProcessImageLayout.class);
    view7f0801e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bank_card_back, "field 'iv_bank_card_back' and method 'onViewClicked'");
    target.iv_bank_card_back = Utils.castView(view, R.id.iv_bank_card_back, "field 'iv_bank_card_back'", ProcessImageLayout.class);
    view7f0801e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler, so they are looked up and type-checked in one step and no
    // view7f... field keeps them.
    target.rg_time = Utils.findRequiredViewAsType(source, R.id.rg_time, "field 'rg_time'", RadioGroup.class);
    target.rb_date = Utils.findRequiredViewAsType(source, R.id.rb_date, "field 'rb_date'", RadioButton.class);
    target.rb_long = Utils.findRequiredViewAsType(source, R.id.rb_long, "field 'rb_long'", RadioButton.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", EditText.class);
    target.et_user_id = Utils.findRequiredViewAsType(source, R.id.et_user_id, "field 'et_user_id'", EditText.class);
    target.et_opening_bank = Utils.findRequiredViewAsType(source, R.id.et_opening_bank, "field 'et_opening_bank'", EditText.class);
    // et_sub_branch is bound as a TextView and made clickable, unlike the EditText fields around
    // it.
    view = Utils.findRequiredView(source, R.id.et_sub_branch, "field 'et_sub_branch' and method 'onViewClicked'");
    target.et_sub_branch = Utils.castView(view, R.id.et_sub_branch, "field 'et_sub_branch'", TextView.class);
    view7f08015b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_card_owner = Utils.findRequiredViewAsType(source, R.id.et_card_owner, "field 'et_card_owner'", EditText.class);
    target.et_card_no = Utils.findRequiredViewAsType(source, R.id.et_card_no, "field 'et_card_no'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    // et_job follows the same pattern as et_sub_branch: it is typed as a TextView and its taps go
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_job, "field 'et_job' and method 'onViewClicked'");
    target.et_job = Utils.castView(view, R.id.et_job, "field 'et_job'", TextView.class);
    view7f080145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are only click targets: no target field is assigned, and the view is
    // kept solely for unbinding.
    view = Utils.findRequiredView(source, R.id.top_view_back, "method 'onViewClicked'");
    view7f0805f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_date, "method 'onViewClicked'");
    view7f0804ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view7f0800a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All of these listeners call the same onViewClicked, which gets the clicked view p0 and must
    // tell the sources apart by its id.
    view = Utils.findRequiredView(source, R.id.tv_sub_branch, "method 'onViewClicked'");
    view7f080867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job, "method 'onViewClicked'");
    view7f080768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling this.target first means a second unbind() fails the
    // null check and throws IllegalStateException instead of clearing twice.
    IdentityAuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every injected field leaves the activity holding no view references once unbinding
    // is done.
    target.iv_card_front = null;
    target.iv_card_back = null;
    target.iv_bank_card_front = null;
    target.iv_bank_card_back = null;
    target.rg_time = null;
    target.rb_date = null;
    target.rb_long = null;
    target.tv_date = null;
    target.et_user_name = null;
    target.et_user_id = null;
    target.et_opening_bank = null;
    target.et_sub_branch = null;
    target.et_card_owner = null;
    target.et_card_no = null;
    target.et_email = null;
    target.et_job = null;

    // Removing each listener breaks the link from view to listener to activity; the field is then
    // nulled so this binding also lets go of the view.
    view7f0801f3.setOnClickListener(null);
    view7f0801f3 = null;
    view7f0801f2.setOnClickListener(null);
    view7f0801f2 = null;
    view7f0801e9.setOnClickListener(null);
    view7f0801e9 = null;
    view7f0801e8.setOnClickListener(null);
    view7f0801e8 = null;
    view7f08015b.setOnClickListener(null);
    view7f08015b = null;
    view7f080145.setOnClickListener(null);
    view7f080145 = null;
    view7f0805f4.setOnClickListener(null);
    view7f0805f4 = null;
    view7f0804ce.setOnClickListener(null);
    view7f0804ce = null;
    view7f0800a4.setOnClickListener(null);
    view7f0800a4 = null;
    view7f080867.setOnClickListener(null);
    view7f080867 = null;
    view7f080768.setOnClickListener(null);
    view7f080768 = null;
  }
}
