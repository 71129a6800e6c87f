/*
 * Looks up the login screen's views inside a root view, stores them in LoginActivity's fields and
 * attaches click listeners that all forward to the activity's single onViewClicked(View) handler,
 * which must tell the clicks apart by the view it receives. The constructor does all the binding
 * at once, and unbind() undoes it: it nulls the activity fields first and then detaches every
 * listener it set. Each lookup is required, so a layout lacking any listed id fails during
 * construction instead of leaving a null field. Bind once, then unbind once, is the supported
 * order.
 */
package com.prirebex.qdz.buyer.common;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;
import com.prirebex.qdz.widgets.InputEditText;

/**
 * Holds one binding and keeps both the activity and every clickable view, so unbind() can reach
 * them later.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); a null value marks the binding as already
   * released.
   */
  private LoginActivity target;

  /**
   * Each ...View field keeps a view that got a click listener, so unbind() can detach it even when
   * the activity has no field for that view.
   */
  private View topViewBackView;

  private View tvLoginSmsYzmView;

  private View ivLoginYzmView;

  private View accountLoginView;

  private View accountRegisterView;

  private View forgetPasswordView;

  private View smsLoginView;

  private View tvLoginView;

  private View llWechatView;

  private View tvPhoneLoginView;

  private View tvAgreementView;

  private View tvPrivacyView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups throw.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs on the UI thread; target is final because the anonymous listeners capture it to call
   * onViewClicked.
   */
  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // One scratch variable, reused for every view that needs both a field and a listener.
    View view;
    // The description string is used only in the exception message thrown when the id is absent
    // from source.
    view = Utils.findRequiredView(source, R.id.top_view_back, "field 'topViewBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws with the same description
    // when it is not.
    target.topViewBack = Utils.castView(view, R.id.top_view_back, "field 'topViewBack'", ImageView.class);
    topViewBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view until
    // the main thread has re-enabled them, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup and type check in one call; these inputs get no listener.
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", InputEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", InputEditText.class);
    target.etLoginInputSmsYzm = Utils.findRequiredViewAsType(source, R.id.et_login_input_sms_yzm, "field 'etLoginInputSmsYzm'", InputEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login_sms_yzm, "field 'tvLoginSmsYzm' and method 'onViewClicked'");
    target.tvLoginSmsYzm = Utils.castView(view, R.id.tv_login_sms_yzm, "field 'tvLoginSmsYzm'", TextView.class);
    tvLoginSmsYzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLoginSms = Utils.findRequiredViewAsType(source, R.id.ll_login_sms, "field 'llLoginSms'", LinearLayout.class);
    target.llLoginPassword = Utils.findRequiredViewAsType(source, R.id.ll_login_password, "field 'llLoginPassword'", LinearLayout.class);
    target.etLoginInputYzm = Utils.findRequiredViewAsType(source, R.id.et_login_input_yzm, "field 'etLoginInputYzm'", InputEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_login_yzm, "field 'ivLoginYzm' and method 'onViewClicked'");
    target.ivLoginYzm = Utils.castView(view, R.id.iv_login_yzm, "field 'ivLoginYzm'", ImageView.class);
    ivLoginYzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llImageYzm = Utils.findRequiredViewAsType(source, R.id.ll_image_yzm, "field 'llImageYzm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.account_login, "field 'accountLogin' and method 'onViewClicked'");
    target.accountLogin = Utils.castView(view, R.id.account_login, "field 'accountLogin'", TextView.class);
    accountLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_register, "field 'accountRegister' and method 'onViewClicked'");
    target.accountRegister = Utils.castView(view, R.id.account_register, "field 'accountRegister'", TextView.class);
    accountRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password, "field 'forgetPassword' and method 'onViewClicked'");
    target.forgetPassword = Utils.castView(view, R.id.forget_password, "field 'forgetPassword'", TextView.class);
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sms_login, "field 'smsLogin' and method 'onViewClicked'");
    target.smsLogin = Utils.castView(view, R.id.sms_login, "field 'smsLogin'", TextView.class);
    smsLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearlayout_1 = Utils.findRequiredViewAsType(source, R.id.linearlayout_1, "field 'linearlayout_1'", LinearLayout.class);
    target.linearlayout_2 = Utils.findRequiredViewAsType(source, R.id.linearlayout_2, "field 'linearlayout_2'", LinearLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // tv_login, ll_wechat, tv_phone_login, tv_agreement and tv_privacy are only clickable: no
    // activity field is filled, and each view is kept solely in this class for unbind().
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onViewClicked'");
    llWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_login, "method 'onViewClicked'");
    tvPhoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call, so callers must unbind exactly once.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the steps below, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    target.topViewBack = null;
    target.etLoginPhone = null;
    target.etPassword = null;
    target.etLoginInputSmsYzm = null;
    target.tvLoginSmsYzm = null;
    target.llLoginSms = null;
    target.llLoginPassword = null;
    target.etLoginInputYzm = null;
    target.ivLoginYzm = null;
    target.llImageYzm = null;
    target.accountLogin = null;
    target.accountRegister = null;
    target.forgetPassword = null;
    target.smsLogin = null;
    target.linearlayout_1 = null;
    target.linearlayout_2 = null;
    target.checkbox = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer reference the activity.
    topViewBackView.setOnClickListener(null);
    topViewBackView = null;
    tvLoginSmsYzmView.setOnClickListener(null);
    tvLoginSmsYzmView = null;
    ivLoginYzmView.setOnClickListener(null);
    ivLoginYzmView = null;
    accountLoginView.setOnClickListener(null);
    accountLoginView = null;
    accountRegisterView.setOnClickListener(null);
    accountRegisterView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    smsLoginView.setOnClickListener(null);
    smsLoginView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    llWechatView.setOnClickListener(null);
    llWechatView = null;
    tvPhoneLoginView.setOnClickListener(null);
    tvPhoneLoginView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
  }
}
