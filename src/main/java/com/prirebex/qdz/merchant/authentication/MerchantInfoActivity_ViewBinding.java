/*
 * Connects MerchantInfoActivity to its layout. The constructor looks up each view by id under the
 * given root, assigns the activity's fields and attaches debounced click listeners that call the
 * activity's handlers. The clickable views are kept in private fields so that unbind can detach
 * their listeners before it nulls every view field on the activity. A required view that is
 * missing makes findRequiredView fail during binding, instead of leaving a null field to fail
 * later.
 */
package com.prirebex.qdz.merchant.authentication;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;

/**
 * Holds the activity only until unbind, which sets target to null. That null also marks the
 * binding as already cleared.
 */
public class MerchantInfoActivity_ViewBinding implements Unbinder {
  private MerchantInfoActivity target;

  /**
   * A reference is kept for each view that has a click handler, used only to clear its listener in
   * unbind.
   */
  private View llAccountPhoneView;

  private View llAccountPasswordView;

  private View btnSubmitView;

  private View topViewBackView;

  private View llAddressView;

  private View flIdCardFrontView;

  private View flIdCardBackView;

  private View llLogoView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set before
   * binding.
   */
  public MerchantInfoActivity_ViewBinding(MerchantInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantInfoActivity_ViewBinding(final MerchantInfoActivity target, View source) {
    this.target = target;

    // The view variable is reused for each click target: it is found, cast into the activity field
    // where there is one, saved, and then given its listener.
    View view;
    target.mToolBarText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'mToolBarText'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
    target.mIdCardFront = Utils.findRequiredViewAsType(source, R.id.iv_id_card_front, "field 'mIdCardFront'", ImageView.class);
    target.mIdCardBack = Utils.findRequiredViewAsType(source, R.id.iv_id_card_back, "field 'mIdCardBack'", ImageView.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mLogo'", ImageView.class);
    target.mMerchantName = Utils.findRequiredViewAsType(source, R.id.et_merchant_name, "field 'mMerchantName'", TextView.class);
    target.mAddressEdit = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mAddressEdit'", EditText.class);
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mNameEdit'", EditText.class);
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEdit'", EditText.class);
    target.mIdCardEdit = Utils.findRequiredViewAsType(source, R.id.et_id_card_number, "field 'mIdCardEdit'", EditText.class);
    target.rl_account = Utils.findRequiredViewAsType(source, R.id.rl_account, "field 'rl_account'", LinearLayout.class);
    // Both account rows call onViewClicked, which branches on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.ll_account_phone, "field 'll_account_phone' and method 'onViewClicked'");
    target.ll_account_phone = Utils.castView(view, R.id.ll_account_phone, "field 'll_account_phone'", LinearLayout.class);
    llAccountPhoneView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after one it has already
    // handled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_password, "field 'll_account_password' and method 'onViewClicked'");
    target.ll_account_password = Utils.castView(view, R.id.ll_account_password, "field 'll_account_password'", LinearLayout.class);
    llAccountPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'submitMerchantInfo'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitMerchantInfo();
      }
    });
    // The back, address, ID photo and logo targets have no activity field, so only the view and
    // its listener are kept.
    view = Utils.findRequiredView(source, R.id.top_view_back, "method 'back'");
    topViewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'chooseAddress'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_id_card_front, "method 'chooseIdCardFront'");
    flIdCardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseIdCardFront();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_id_card_back, "method 'chooseIdCardBack'");
    flIdCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseIdCardBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_logo, "method 'chooseLogo'");
    llLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseLogo();
      }
    });
  }

  @Override
  public void unbind() {
    MerchantInfoActivity target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity holds no views after unbinding.
    target.mToolBarText = null;
    target.mAddress = null;
    target.mIdCardFront = null;
    target.mIdCardBack = null;
    target.mLogo = null;
    target.mMerchantName = null;
    target.mAddressEdit = null;
    target.mNameEdit = null;
    target.mPhoneEdit = null;
    target.mIdCardEdit = null;
    target.rl_account = null;
    target.ll_account_phone = null;
    target.ll_account_password = null;
    target.btn_submit = null;

    // Listeners are removed before the references are dropped, because each listener captures
    // target.
    llAccountPhoneView.setOnClickListener(null);
    llAccountPhoneView = null;
    llAccountPasswordView.setOnClickListener(null);
    llAccountPasswordView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    topViewBackView.setOnClickListener(null);
    topViewBackView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    flIdCardFrontView.setOnClickListener(null);
    flIdCardFrontView = null;
    flIdCardBackView.setOnClickListener(null);
    flIdCardBackView = null;
    llLogoView.setOnClickListener(null);
    llLogoView = null;
  }
}
