/*
 * Wires the step-two fragment to its layout. It fills the phone field, the SMS button and the code
 * field, and gives the SMS, back and bind buttons debounced listeners. All three listeners forward
 * to onViewClicked, which switches on the view id. Each clickable view is kept in its own field so
 * unbind can remove its listener. unbind also nulls the fragment's view fields and throws if
 * called twice.
 */
package com.prirebex.qdz.buyer.mine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;

public class UserSynchronizationStepTwoFragment_ViewBinding implements Unbinder {
  private UserSynchronizationStepTwoFragment target;

  private View view7f0807b1;

  private View view7f0807aa;

  private View view7f080689;

  public UserSynchronizationStepTwoFragment_ViewBinding(
      final UserSynchronizationStepTwoFragment target, View source) {
    this.target = target;

    View view;
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    // The SMS button is both a field and a click target, so a single lookup feeds castView, which
    // checks the TextView type, and the listener.
    view = Utils.findRequiredView(source, R.id.tv_login_sms_yzm, "field 'tvLoginSmsYzm' and method 'onViewClicked'");
    target.tvLoginSmsYzm = Utils.castView(view, R.id.tv_login_sms_yzm, "field 'tvLoginSmsYzm'", TextView.class);
    view7f0807b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_sms_code = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'et_sms_code'", EditText.class);
    // The back and bind buttons have no fragment fields; they are kept only in this class's fields
    // so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.tv_last_step, "method 'onViewClicked'");
    view7f0807aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_binding, "method 'onViewClicked'");
    view7f080689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserSynchronizationStepTwoFragment target = this.target;
    // target is nulled on the first call, so a repeated unbind throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.tvLoginSmsYzm = null;
    target.et_sms_code = null;

    // Each anonymous listener captures the fragment, so every one is removed before its view
    // reference is dropped.
    view7f0807b1.setOnClickListener(null);
    view7f0807b1 = null;
    view7f0807aa.setOnClickListener(null);
    view7f0807aa = null;
    view7f080689.setOnClickListener(null);
    view7f080689 = null;
  }
}
