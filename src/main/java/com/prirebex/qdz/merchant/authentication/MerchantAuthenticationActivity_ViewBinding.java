/*
 * Connects the merchant authentication activity to its layout through ButterKnife. The constructor
 * finds each required view by id and casts it to the type of the activity field it fills. For
 * clickable views it also attaches a debouncing listener that forwards to the activity's single
 * onViewClicked method, which must then tell views apart by id. Every clickable view is also kept
 * in a private field here so unbind can detach its listener later. unbind undoes the work exactly
 * once: it clears the activity's fields, then removes and forgets each listener, and a second call
 * throws.
 */
package com.prirebex.qdz.merchant.authentication;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirebex.qdz.R;
import com.prirebex.qdz.widgets.ProcessImageLayout;

public class MerchantAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MerchantAuthenticationActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners. Each is non-null from
   * construction until unbind.
   */
  private View llAccountPhoneView;

  private View llAccountPasswordView;

  private View ivCardFrontView;

  private View ivCardBackView;

  private View ivBankCardFrontView;

  private View rlBeginDateView;

  private View rlDateView;

  private View etSubBranchView;

  private View etJobView;

  private View tvAddressView;

  private View applyView;

  private View topViewBackView;

  private View llLogoView;

  private View btnSubmitView;

  /**
   * Searches the activity's whole window from its decor view, so the content view must already be
   * set; otherwise each required lookup fails.
   */
  public MerchantAuthenticationActivity_ViewBinding(MerchantAuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws IllegalStateException, quoting its
   * description string, when the id is absent from source or the view has the wrong type. Fields
   * assigned before that point stay set.
   */
  public MerchantAuthenticationActivity_ViewBinding(final MerchantAuthenticationActivity target,
      View source) {
    this.target = target;

    target.rl_account = Utils.findRequiredViewAsType(source, R.id.rl_account, "field 'rl_account'", LinearLayout.class);
    // Reused for each clickable view: it is looked up once, cast for the activity's field,
    // remembered here, and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_account_phone, "field 'll_account_phone' and method 'onViewClicked'");
    target.ll_account_phone = Utils.castView(view, R.id.ll_account_phone, "field 'll_account_phone'", LinearLayout.class);
    llAccountPhoneView = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until the reset posted by the
    // last accepted click has run, so a quick double tap reaches onViewClicked once. The clicked
    // view is passed on so the activity can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_password, "field 'll_account_password' and method 'onViewClicked'");
    target.ll_account_password = Utils.castView(view, R.id.ll_account_password, "field 'll_account_password'", LinearLayout.class);
    llAccountPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handler are only found, type-checked and assigned. Nothing is remembered
    // locally for them, because unbind only needs to null the activity field.
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mLogo'", ImageView.class);
    target.mMerchantName = Utils.findRequiredViewAsType(source, R.id.et_merchant_name, "field 'mMerchantName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_card_front, "field 'iv_card_front' and method 'onViewClicked'");
    // The cast checks that the view at this id really is a ProcessImageLayout before it is stored.
    target.iv_card_front = Utils.castView(view, R.id.iv_card_front, "field 'iv_card_front'", ProcessImageLayout.class);
    ivCardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_back, "field 'iv_card_back' and method 'onViewClicked'");
    target.iv_card_back = Utils.castView(view, R.id.iv_card_back, "field 'iv_card_back'", ProcessImageLayout.class);
    ivCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bank_card_front, "field 'iv_bank_card_front' and method 'onViewClicked'");
    target.iv_bank_card_front = Utils.castView(view, R.id.iv_bank_card_front, "field 'iv_bank_card_front'", ProcessImageLayout.class);
    ivBankCardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // No change listener is attached to the radio group or its buttons; only views tied to
    // onViewClicked get listeners in this constructor.
    target.rg_time = Utils.findRequiredViewAsType(source, R.id.rg_time, "field 'rg_time'", RadioGroup.class);
    target.rb_date = Utils.findRequiredViewAsType(source, R.id.rb_date, "field 'rb_date'", RadioButton.class);
    target.rb_long = Utils.findRequiredViewAsType(source, R.id.rb_long, "field 'rb_long'", RadioButton.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_begin_date = Utils.findRequiredViewAsType(source, R.id.tv_begin_date, "field 'tv_begin_date'", TextView.class);
    target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", EditText.class);
    target.et_user_id = Utils.findRequiredViewAsType(source, R.id.et_user_id, "field 'et_user_id'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_begin_date, "field 'rl_begin_date' and method 'onViewClicked'");
    target.rl_begin_date = Utils.castView(view, R.id.rl_begin_date, "field 'rl_begin_date'", RelativeLayout.class);
    rlBeginDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_date, "field 'rl_date' and method 'onViewClicked'");
    target.rl_date = Utils.castView(view, R.id.rl_date, "field 'rl_date'", RelativeLayout.class);
    rlDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.et_opening_bank = Utils.findRequiredViewAsType(source, R.id.et_opening_bank, "field 'et_opening_bank'", EditText.class);
    // Bound as a clickable TextView, unlike et_opening_bank just above it, which is an EditText
    // with no listener.
    view = Utils.findRequiredView(source, R.id.et_sub_branch, "field 'et_sub_branch' and method 'onViewClicked'");
    target.et_sub_branch = Utils.castView(view, R.id.et_sub_branch, "field 'et_sub_branch'", TextView.class);
    etSubBranchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.et_card_owner = Utils.findRequiredViewAsType(source, R.id.et_card_owner, "field 'et_card_owner'", EditText.class);
    target.et_card_no = Utils.findRequiredViewAsType(source, R.id.et_card_no, "field 'et_card_no'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    // Same as et_sub_branch: bound as a clickable TextView, not an EditText.
    view = Utils.findRequiredView(source, R.id.et_job, "field 'et_job' and method 'onViewClicked'");
    target.et_job = Utils.castView(view, R.id.et_job, "field 'et_job'", TextView.class);
    etJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The layout id is tv_address, but the activity field is tv_user_address. The description
    // names the field, so a failed lookup reports tv_user_address.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_user_address' and method 'onViewClicked'");
    target.tv_user_address = Utils.castView(view, R.id.tv_address, "field 'tv_user_address'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.nested_scroll_view = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nested_scroll_view'", NestedScrollView.class);
    target.rl_status = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'rl_status'", RelativeLayout.class);
    target.ll_personal_information = Utils.findRequiredViewAsType(source, R.id.ll_personal_information, "field 'll_personal_information'", LinearLayout.class);
    target.mStatusImage = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mStatusImage'", ImageView.class);
    // mTitle and mDesc come from the verify-result ids, not from the toolbar; the toolbar's text
    // view goes to mToolbarTitle.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_verify_result, "field 'mTitle'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.tv_verify_result_desc, "field 'mDesc'", TextView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'mToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'mApply' and method 'onViewClicked'");
    target.mApply = Utils.castView(view, R.id.tv_apply, "field 'mApply'", TextView.class);
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Back, logo and submit are click targets only: no activity field receives them, so this class
    // holds the only reference it needs for unbind.
    view = Utils.findRequiredView(source, R.id.top_view_back, "method 'onViewClicked'");
    topViewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_logo, "method 'onViewClicked'");
    llLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Nulls the target before anything else, so a second call throws IllegalStateException instead
   * of calling methods on listener views that are already null. It then clears the activity's
   * fields so the activity stops holding its views, and finally detaches each listener.
   */
  @Override
  public void unbind() {
    MerchantAuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields assigned in the constructor are cleared here; the three click-only views never
    // had activity fields.
    target.rl_account = null;
    target.ll_account_phone = null;
    target.ll_account_password = null;
    target.mLogo = null;
    target.mMerchantName = null;
    target.iv_card_front = null;
    target.iv_card_back = null;
    target.iv_bank_card_front = null;
    target.rg_time = null;
    target.rb_date = null;
    target.rb_long = null;
    target.tv_date = null;
    target.tv_begin_date = null;
    target.et_user_name = null;
    target.et_user_id = null;
    target.rl_begin_date = null;
    target.rl_date = null;
    target.et_opening_bank = null;
    target.et_sub_branch = null;
    target.et_card_owner = null;
    target.et_card_no = null;
    target.et_email = null;
    target.et_job = null;
    target.tv_user_address = null;
    target.nested_scroll_view = null;
    target.rl_status = null;
    target.ll_personal_information = null;
    target.mStatusImage = null;
    target.mTitle = null;
    target.mDesc = null;
    target.mToolbarTitle = null;
    target.mApply = null;

    // Removing each listener drops the anonymous class, which holds the activity through the
    // captured final target. Without this step, a view that outlives the activity would keep the
    // activity reachable.
    llAccountPhoneView.setOnClickListener(null);
    llAccountPhoneView = null;
    llAccountPasswordView.setOnClickListener(null);
    llAccountPasswordView = null;
    ivCardFrontView.setOnClickListener(null);
    ivCardFrontView = null;
    ivCardBackView.setOnClickListener(null);
    ivCardBackView = null;
    ivBankCardFrontView.setOnClickListener(null);
    ivBankCardFrontView = null;
    rlBeginDateView.setOnClickListener(null);
    rlBeginDateView = null;
    rlDateView.setOnClickListener(null);
    rlDateView = null;
    etSubBranchView.setOnClickListener(null);
    etSubBranchView = null;
    etJobView.setOnClickListener(null);
    etJobView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    applyView.setOnClickListener(null);
    applyView = null;
    topViewBackView.setOnClickListener(null);
    topViewBackView = null;
    llLogoView.setOnClickListener(null);
    llLogoView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
