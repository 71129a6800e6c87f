/*
 * Runs a merchant store authentication form. It collects a store logo and name, identity-card
 * photos and details, an address, a bank card and account, an email and a profession, checks them
 * and submits them through the presenter. When started with a nonzero status, it fetches the data
 * submitted earlier and refills the form, then either shows a status panel or locks the personal
 * fields. Each image is picked, previewed and uploaded; on success its stored path and id go into
 * paired fields, and card images then trigger recognition calls that fill text fields. User-center
 * data is fetched again on every resume, and picker screens return their choices through
 * onActivityResult.
 */
package com.prirebex.qdz.merchant.authentication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prirebex.picture.utils.PictureBean;
import com.prirebex.picture.utils.PictureSelectorUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.addresspicker.AddressPickerActivity;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.buyer.ambassador.activity.IdentityAuthenticationBranchActivity;
import com.prirebex.qdz.buyer.ambassador.activity.IdentityAuthenticationProfessionActivity;
import com.prirebex.qdz.buyer.ambassador.bean.IdentityAuthenticationIdCardInfoBean;
import com.prirebex.qdz.buyer.mine.activity.BindPhoneActivity;
import com.prirebex.qdz.buyer.mine.activity.ChangePswActivity;
import com.prirebex.qdz.buyer.mine.bean.UploadImaBean;
import com.prirebex.qdz.buyer.mine.bean.UserCenter;
import com.prirebex.qdz.merchant.authentication.bean.MerchantAuthenticationBean;
import com.prirebex.qdz.merchant.authentication.presenter.MerchantAuthenticationPresenter;
import com.prirebex.qdz.merchant.authentication.view.MerchantAuthenticationView;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MyToast;
import com.prirebex.qdz.utils.TimeUtil;
import com.prirebex.qdz.widgets.ProcessImageLayout;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the MVP view for MerchantAuthenticationPresenter. Presenter results come back through
 * the on...Success, on...Progress and on...Failure callbacks near the end of the class. Those
 * callbacks write into the same fields that saveInfo later reads.
 */
public class MerchantAuthenticationActivity extends BaseMvpActivity<MerchantAuthenticationPresenter> implements MerchantAuthenticationView {

    /**
     * The status goes in the "StoreStatus" extra. A value of 0, which is also the default when the
     * extra is missing, makes initData skip fetching earlier data and treats the form as a first
     * application in saveInfo.
     */
    public static void start(Activity activity, int status) {
        Intent intent = new Intent(activity, MerchantAuthenticationActivity.class);
        intent.putExtra("StoreStatus", status);
        activity.startActivity(intent);
    }

    @BindView(R.id.top_view_text)
    TextView mToolbarTitle;
    @BindView(R.id.iv_logo)
    ImageView mLogo;
    @BindView(R.id.et_merchant_name)
    TextView mMerchantName;
    @BindView(R.id.iv_status)
    ImageView mStatusImage;
    @BindView(R.id.iv_card_front)
    ProcessImageLayout iv_card_front;
    @BindView(R.id.iv_card_back)
    ProcessImageLayout iv_card_back;
    @BindView(R.id.iv_bank_card_front)
    ProcessImageLayout iv_bank_card_front;
    @BindView(R.id.et_user_name)
    EditText et_user_name;
    @BindView(R.id.et_user_id)
    EditText et_user_id;
    @BindView(R.id.tv_address)
    TextView tv_user_address;
    @BindView(R.id.tv_begin_date)
    TextView tv_begin_date;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.rg_time)
    RadioGroup rg_time;
    @BindView(R.id.et_opening_bank)
    EditText et_opening_bank;
    @BindView(R.id.et_sub_branch)
    TextView et_sub_branch;
    @BindView(R.id.et_card_owner)
    EditText et_card_owner;
    @BindView(R.id.et_card_no)
    EditText et_card_no;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.et_job)
    TextView et_job;
    @BindView(R.id.rl_account)
    LinearLayout rl_account;
    @BindView(R.id.ll_account_phone)
    LinearLayout ll_account_phone;
    @BindView(R.id.ll_account_password)
    LinearLayout ll_account_password;
    @BindView(R.id.rb_date)
    RadioButton rb_date;
    @BindView(R.id.rb_long)
    RadioButton rb_long;
    @BindView(R.id.rl_begin_date)
    RelativeLayout rl_begin_date;
    @BindView(R.id.rl_date)
    RelativeLayout rl_date;
    @BindView(R.id.rl_status)
    RelativeLayout rl_status;
    @BindView(R.id.tv_verify_result)
    TextView mTitle;
    @BindView(R.id.tv_verify_result_desc)
    TextView mDesc;
    @BindView(R.id.tv_apply)
    TextView mApply;
    @BindView(R.id.ll_personal_information)
    LinearLayout ll_personal_information;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nested_scroll_view;

    //0.身份证正面
    private String card_frontPath;
    /**
     * Server-side path of the front identity-card image. It is empty until an upload succeeds,
     * cleared when a new local image is picked or an upload fails, and saveInfo refuses to submit
     * while it or card_frontId is empty.
     */
    private String card_frontUrl;
    private String card_frontId;
    //1.身份证背面
    private String card_backPath;
    /**
     * Same role as card_frontUrl, for the back of the identity card; saveInfo sends it as
     * backNoImage.
     */
    private String card_backUrl;
    private String card_backId;
    //2.银行卡正面
    private String bank_card_frontPath;
    /**
     * Same role as card_frontUrl, for the bank-card photo; saveInfo sends it as bankImage, and a
     * successful upload also starts bankCardDiscern with it.
     */
    private String bank_card_frontUrl;
    private String bank_card_frontId;
    //地址
    private String cityName;
    private String provinceName;
    private String countyName;
    private String streetName;
    private String provinceId;
    private String cityId;
    private String countyId;
    private String streetId;
    //上传Logo
    private static final int UPLOAD_LOGO = 2;
    private String mUploadLogoUrl;
    private String mUploadLogoId;
    //支行
    private String bankNo;//行号
    private String subBranchProvNo;//开户行省份ID
    private String subBranchAreaNo;//开户行城市ID
    private String subBranchProvName;//开户行省份
    private String subBranchAreaName;//开户行城市
    private String exchangeId;//交换号
    /**
     * Filled by getVifo after each user-center fetch; saveInfo requires both this and userPassword
     * to be non-empty, and goPassword forwards this value.
     */
    private String userMobile;
    private String userPassword;
    /**
     * Profession id chosen in the profession picker; it is passed back to the picker as the
     * current choice and sent as professionId only for first applications.
     */
    private String jobId;
    private String id;
    /**
     * Starts as the intent extra and is overwritten by the server's store_status in setAuthData.
     * It decides the panel shown, whether the address picker opens, and whether branch and
     * profession ids are submitted.
     */
    private int mStoreStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_authentication;
    }

    @Override
    protected MerchantAuthenticationPresenter createPresenter() {
        return new MerchantAuthenticationPresenter(this);
    }

    /**
     * Reads the status before deciding whether to fetch stored data. The date pickers are built
     * here because the click handler and the rb_date listener call show() on them without a null
     * check.
     */
    @Override
    protected void initData() {
        setStatusBarColor(false, false, R.color.rtn_text_select_color);
        mStoreStatus = getIntent().getIntExtra("StoreStatus", 0);
        if (mStoreStatus != 0) {
            mPresenter.getStoreAuthData();
        }
        initListener();
        initTimePicker();
        initBeginTimePicker();
    }

    /**
     * Refills every form field from the stored application. For the logo, a value containing
     * "http" is loaded as-is, while anything else is prefixed with the static host, so
     * "logo/a.png" loads from the host plus "logo/a.png". The card URL fields keep the raw server
     * values, so a later submit sends back exactly what was received.
     */
    private void setAuthData(MerchantAuthenticationBean bean) {
        mStoreStatus = bean.getStore_status();
        mUploadLogoUrl = bean.getStoreLogoImage();
        mUploadLogoId = bean.getStore_logo_id();
        if (!TextUtils.isEmpty(mUploadLogoUrl)) {
            if (bean.getStoreLogoImage().contains("http")) {
                GlideUtils.load(this, mUploadLogoUrl, mLogo);
            } else {
                GlideUtils.load(this, "https://static.shop.example/" + mUploadLogoUrl, mLogo);
            }
        }
        mMerchantName.setText(bean.getStore_name());
        card_frontUrl = bean.getFrontNoImage();
        card_frontId = bean.getLicense_legal_idCard_image_id();
        card_backUrl = bean.getBackNoImage();
        card_backId = bean.getLicense_legal_idCard_imageback_id();
        if (!TextUtils.isEmpty(card_frontUrl)) {
            if (card_frontUrl.contains("http")) {
                GlideUtils.load(this, card_frontUrl, iv_card_front.imageView);
                GlideUtils.load(this, card_frontUrl, iv_card_front.imageViewTwo);
            } else {
                GlideUtils.load(this, "https://static.shop.example/" + card_frontUrl, iv_card_front.imageView);
                GlideUtils.load(this, "https://static.shop.example/" + card_frontUrl, iv_card_front.imageViewTwo);
            }
        }
        if (!TextUtils.isEmpty(card_backUrl)) {
            if (card_backUrl.contains("http")) {
                GlideUtils.load(this, card_backUrl, iv_card_back.imageView);
                GlideUtils.load(this, card_backUrl, iv_card_back.imageViewTwo);
            } else {
                GlideUtils.load(this, "https://static.shop.example/" + card_backUrl, iv_card_back.imageView);
                GlideUtils.load(this, "https://static.shop.example/" + card_backUrl, iv_card_back.imageViewTwo);
            }
        }
        et_user_name.setText(bean.getStore_ower());
        et_user_id.setText(bean.getStore_ower_card());
        // The stored begin date is converted through TimeUtil to milliseconds and back into the
        // day format used by the picker text.
        tv_begin_date.setText(TimeUtil.formatDay(TimeUtil.Date2ms(bean.getCardValidDateBegin())));
        // An end date of "99991231" is the value saveInfo sends for long-term validity, so it
        // checks rb_long here. Through its listener, that also unchecks rb_date and hides tv_date;
        // any other non-empty value is shown as a date.
        if (!TextUtils.isEmpty(bean.getCardValidDateEnd()) && bean.getCardValidDateEnd().equals("99991231")) {
            rb_long.setChecked(true);
        } else {
            rb_date.setChecked(true);
            if (!TextUtils.isEmpty(bean.getCardValidDateEnd())) {
                tv_date.setText(TimeUtil.formatDay(TimeUtil.Date2ms(bean.getCardValidDateEnd())));
            }
        }
        tv_user_address.setText(bean.getStore_address());
        bank_card_frontUrl = bean.getBankImage();
        bank_card_frontId = bean.getBankImageId();
        if (!TextUtils.isEmpty(bank_card_frontUrl)) {
            if (bank_card_frontUrl.contains("http")) {
                GlideUtils.load(this, bank_card_frontUrl, iv_bank_card_front.imageView);
                GlideUtils.load(this, bank_card_frontUrl, iv_bank_card_front.imageViewTwo);
            } else {
                GlideUtils.load(this, "https://static.shop.example/" + bank_card_frontUrl, iv_bank_card_front.imageView);
                GlideUtils.load(this, "https://static.shop.example/" + bank_card_frontUrl, iv_bank_card_front.imageViewTwo);
            }
        }
        et_opening_bank.setText(bean.getBank_account_name());
        et_sub_branch.setText(bean.getBank_name());
        // The card-owner field is refilled from the store owner name, the same value as
        // et_user_name.
        et_card_owner.setText(bean.getStore_ower());
        et_card_no.setText(bean.getBank_c_account());
        et_email.setText(bean.getEmail());
        et_job.setText(bean.getProfession());
        // Statuses 5 and 10 show a pending panel whose button closes the screen. Statuses 6, 11,
        // 20 and 25 show a panel whose button reopens the form. Status 15 keeps the form but locks
        // it, and any other status leaves the form editable. The tv_apply handler switches on the
        // button text, so the text set here decides what the button does.
        switch (mStoreStatus) {
            case 5:
                nested_scroll_view.setVisibility(View.GONE);
                rl_status.setVisibility(View.VISIBLE);
                GlideUtils.load(this, R.mipmap.icon_audit, mStatusImage);
                mTitle.setText("审核中");
                mDesc.setText("认证资料已提交，请耐心等待平台审核");
                mApply.setText("确定");
                break;
            case 6:
            case 11:
                nested_scroll_view.setVisibility(View.GONE);
                rl_status.setVisibility(View.VISIBLE);
                GlideUtils.load(this, R.mipmap.icon_audit, mStatusImage);
                mTitle.setText("认证失败");
                mDesc.setText("认证资料已提交，请耐心等待平台审核");
                mApply.setText("重新申请");
                break;
            case 10:
                nested_scroll_view.setVisibility(View.GONE);
                rl_status.setVisibility(View.VISIBLE);
                GlideUtils.load(this, R.mipmap.icon_audit, mStatusImage);
                mTitle.setText("审核中");
                mDesc.setText("认证资料已提交，请耐心等待平台审核");
                mApply.setText("确定");
                break;
            case 15:
                // Status 15 dims the personal section and turns off clicking and focus on its
                // inputs, so those values can only be viewed. The address click is also guarded by
                // a status check in onViewClicked.
                ll_personal_information.setAlpha(0.5F);
                iv_card_front.setClickable(false);
                iv_card_back.setClickable(false);
                iv_bank_card_front.setClickable(false);
                et_user_name.setClickable(false);
                et_user_name.setFocusable(false);
                et_user_id.setClickable(false);
                et_user_id.setFocusable(false);
                rl_begin_date.setClickable(false);
                rl_date.setClickable(false);
                rb_date.setClickable(false);
                rb_long.setClickable(false);
                tv_user_address.setClickable(false);
                et_opening_bank.setClickable(false);
                et_opening_bank.setFocusable(false);
                et_sub_branch.setClickable(false);
                et_card_owner.setClickable(false);
                et_card_owner.setFocusable(false);
                et_card_no.setClickable(false);
                et_card_no.setFocusable(false);
                et_email.setClickable(false);
                et_email.setFocusable(false);
                et_job.setClickable(false);
                break;
            case 20:
            case 25:
                nested_scroll_view.setVisibility(View.GONE);
                rl_status.setVisibility(View.VISIBLE);
                GlideUtils.load(this, R.mipmap.icon_audit, mStatusImage);
                mTitle.setText("违规关闭");
                mDesc.setText("认证资料已提交，请耐心等待平台审核");
                mApply.setText("重新申请");
                break;
        }
    }

    /**
     * Each radio button unchecks the other when it becomes checked. Choosing a fixed end date
     * while tv_date is still empty opens the end-date picker right away, so a date is asked for at
     * once.
     */
    private void initListener() {
        rb_date.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                rb_long.setChecked(false);
                tv_date.setVisibility(View.VISIBLE);
                if (tv_date.getText().toString().length() == 0) {
                    pvCustomTime.show();
                }
            }
        });
        rb_long.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                rb_date.setChecked(false);
                tv_date.setVisibility(View.INVISIBLE);
            }
        });
    }

    private TimePickerView pvBeginCustomTime;

    /**
     * Builds the start-date picker only once. Its range runs from January 1 fifty years before the
     * current year up to now, and it opens on today, so if the current year is Y the earliest date
     * is January 1 of Y-50. Only the year, month and day columns are shown, and the chosen date is
     * written to tv_begin_date in getTime format.
     */
    private void initBeginTimePicker() {
        if (pvBeginCustomTime != null) {
            return;
        }
        //选中的时间
        Calendar selectedDate = Calendar.getInstance();
        int currentYear = selectedDate.get(Calendar.YEAR);
        int startYear = currentYear - 50;
        //起始时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 is January.
        startDate.set(startYear, 0, 1);
        //终点时间
        Calendar endDate = Calendar.getInstance();
        //时间选择器构造器
        pvBeginCustomTime = new TimePickerBuilder(this, (date, v) -> tv_begin_date.setText(getTime(date)))
                .setLayoutRes(R.layout.dialog_user_info_date_picker_layout, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView finish = v.findViewById(R.id.tv_finish);
                        TextView cancel = v.findViewById(R.id.iv_cancel);
                        finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires the builder's select callback, which writes the
                                // date text, before the dialog is dismissed; cancel only
                                // dismisses, so the old text stays.
                                pvBeginCustomTime.returnData();
                                pvBeginCustomTime.dismiss();
                            }
                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvBeginCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setContentTextSize(20)
                .setTextColorCenter(0xFF03C343)
                .setTextColorOut(0xFF525D6C)
                .setItemVisibleCount(5)
                .isAlphaGradient(true)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2)
                .isCenterLabel(false)
                .setDividerColor(0xFFF5F6F6)
                .build();
    }

    private TimePickerView pvCustomTime;

    /**
     * Builds the end-date picker only once, with a range from now to January 1 of the current year
     * plus 100. Unlike the start picker, it must allow future dates.
     */
    private void initTimePicker() {
        if (pvCustomTime != null) {
            return;
        }
        //选中的时间
        Calendar selectedDate = Calendar.getInstance();
        int currentYear = selectedDate.get(Calendar.YEAR);
        int endYear = currentYear + 100;
        //起始时间
        Calendar startDate = Calendar.getInstance();
        //终点时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(endYear, 0, 1);
        //时间选择器构造器
        pvCustomTime = new TimePickerBuilder(this, (date, v) -> {
            // Choosing a date also forces the fixed-date option on, so the text and radio state
            // agree even when the picker was opened from rl_date while long-term was checked.
            tv_date.setText(getTime(date));
            tv_date.setVisibility(View.VISIBLE);
            rb_date.setChecked(true);
            rb_long.setChecked(false);
        })
                .setLayoutRes(R.layout.dialog_user_info_date_picker_layout, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView finish = v.findViewById(R.id.tv_finish);
                        TextView cancel = v.findViewById(R.id.iv_cancel);
                        finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setContentTextSize(20)
                .setTextColorCenter(0xFF03C343)
                .setTextColorOut(0xFF525D6C)
                .setItemVisibleCount(5)
                .isAlphaGradient(true)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2)
                .isCenterLabel(false)
                .setDividerColor(0xFFF5F6F6)
                .build();
    }

    /**
     * Produces yyyy-MM-dd text. saveInfo strips the dashes to send yyyyMMdd, and
     * onGetIdCardInfoFromYptSuccess builds the same dashed form from recognized dates.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Runs on every return to the screen, so after BindPhoneActivity or ChangePswActivity closes,
     * the mobile and password state is fetched again. The loading shown here is hidden in
     * onUserCenterSuccess.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showLoading();
        mPresenter.getUserCenter();
    }

    /**
     * With no mobile, the account panel is shown as laid out and a toast says no phone is bound.
     * With a mobile but no password, the panel is shown with the phone row hidden. With both
     * present, the panel is hidden.
     */
    private void getVifo(UserCenter user) {
        userMobile = user.getUser().getMobile();
        userPassword = user.getUser().getPassword();
        if (TextUtils.isEmpty(userMobile)) {
            rl_account.setVisibility(View.VISIBLE);
            ToastUtils.showShort("未绑定手机号");
        } else if (TextUtils.isEmpty(userPassword)) {
            rl_account.setVisibility(View.VISIBLE);
            ll_account_phone.setVisibility(View.GONE);
            ToastUtils.showShort("未设置账号密码");
        } else {
            rl_account.setVisibility(View.GONE);
        }
    }

    /**
     * One handler for every bound click; it dispatches on the view id.
     */
    @OnClick({R.id.top_view_back, R.id.tv_address, R.id.iv_card_front, R.id.iv_card_back,
            R.id.iv_bank_card_front, R.id.et_sub_branch, R.id.et_job, R.id.ll_account_phone, R.id.ll_account_password, R.id.btn_submit,
            R.id.rl_date, R.id.rl_begin_date, R.id.ll_logo, R.id.tv_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                break;
            case R.id.ll_logo:
                chooseLogo();
                break;
            case R.id.tv_address:
                // Address selection is skipped for status 15, where the form is locked.
                if (mStoreStatus != 15) {
                    showCityPicker();
                }
                break;
            case R.id.et_job:
                // Passes the current jobId so the profession picker can start from the previous
                // choice; the result returns in onActivityResult.
                IdentityAuthenticationProfessionActivity.startForResult(this, jobId);
                break;
            case R.id.rl_begin_date:
                pvBeginCustomTime.show();
                break;
            case R.id.rl_date:
                pvCustomTime.show();
                break;
            case R.id.et_sub_branch:
                IdentityAuthenticationBranchActivity.start(this);
                break;
            case R.id.ll_account_phone:
                goMobile("绑定手机号");
                break;
            case R.id.ll_account_password:
                // Setting a password needs a bound mobile because goPassword forwards userMobile
                // to ChangePswActivity.
                if (!TextUtils.isEmpty(userMobile)) {
                    goPassword("设置密码");
                } else {
                    MyToast.showShort(this, "请先绑定手机号");
                }
                break;
            case R.id.btn_submit:
                saveInfo();
                break;
            case R.id.tv_apply:
                // Dispatches on the button text set in setAuthData or onApplyStoreSuccess; a text
                // matching neither case does nothing.
                switch (mApply.getText().toString()) {
                    case "确定":
                        finish();
                        break;
                    case "重新申请":
                        nested_scroll_view.setVisibility(View.VISIBLE);
                        rl_status.setVisibility(View.GONE);
                        break;
                }
                break;
            case R.id.iv_card_front:
                // After a failed upload, tapping retries with the last picked local file instead
                // of opening the picker again.
                if (iv_card_front.isFailure()) {
                    mPresenter.getUpLoadImg(R.id.iv_empty_card_front, card_frontPath);
                } else {
                    PictureSelectorUtils.Companion.openMultipleSelector(this, 1, true, 3, new PictureSelectorUtils.TakePhotoSelectorListener() {
                        @Override
                        public void photoSelectorCallBack(@NotNull List<PictureBean> pictures) {
                            // Each returned picture replaces the stored local path, is previewed
                            // in both image views, and starts an upload keyed by the empty-card
                            // id. Clearing card_frontUrl first blocks submission until
                            // onUpLoadImgSuccess stores the new path.
                            for (int i = 0; i < pictures.size(); i++) {
                                card_frontPath = pictures.get(i).getCompressPath();
                                GlideUtils.load(MerchantAuthenticationActivity.this, card_frontPath, iv_card_front.imageView);
                                GlideUtils.load(MerchantAuthenticationActivity.this, card_frontPath, iv_card_front.imageViewTwo);
                                card_frontUrl = "";
                                mPresenter.getUpLoadImg(R.id.iv_empty_card_front, card_frontPath);
                            }
                        }
                    });
                }
                break;
            case R.id.iv_card_back:
                // Same retry-or-pick flow as the front card, keyed by the back-card id.
                if (iv_card_back.isFailure()) {
                    mPresenter.getUpLoadImg(R.id.iv_empty_card_back, card_backPath);
                } else {
                    PictureSelectorUtils.Companion.openMultipleSelector(this, 1, true, 3, new PictureSelectorUtils.TakePhotoSelectorListener() {
                        @Override
                        public void photoSelectorCallBack(@NotNull List<PictureBean> pictures) {
                            for (int i = 0; i < pictures.size(); i++) {
                                card_backPath = pictures.get(i).getCompressPath();
                                GlideUtils.load(MerchantAuthenticationActivity.this, card_backPath, iv_card_back.imageView);
                                GlideUtils.load(MerchantAuthenticationActivity.this, card_backPath, iv_card_back.imageViewTwo);
                                card_backUrl = "";
                                mPresenter.getUpLoadImg(R.id.iv_empty_card_back, card_backPath);

                            }
                        }
                    });
                }
                break;
            case R.id.iv_bank_card_front:
                // Same retry-or-pick flow for the bank-card photo; its success callback starts
                // bank-card recognition.
                if (iv_bank_card_front.isFailure()) {
                    mPresenter.getUpLoadImg(R.id.iv_empty_bank_card_front, bank_card_frontPath);
                } else {
                    PictureSelectorUtils.Companion.openMultipleSelector(this, 1, true, 3, new PictureSelectorUtils.TakePhotoSelectorListener() {
                        @Override
                        public void photoSelectorCallBack(@NotNull List<PictureBean> pictures) {
                            for (int i = 0; i < pictures.size(); i++) {
                                bank_card_frontPath = pictures.get(i).getCompressPath();
                                GlideUtils.load(MerchantAuthenticationActivity.this, bank_card_frontPath, iv_bank_card_front.imageView);
                                GlideUtils.load(MerchantAuthenticationActivity.this, bank_card_frontPath, iv_bank_card_front.imageViewTwo);
                                bank_card_frontUrl = "";
                                mPresenter.getUpLoadImg(R.id.iv_empty_bank_card_front, bank_card_frontPath);

                            }

                        }
                    });
                }
                break;
        }
    }

    /**
     * A null or empty selection changes nothing. Otherwise the first image is previewed and
     * uploaded with UPLOAD_LOGO, and its result fills mUploadLogoUrl and mUploadLogoId.
     */
    private void chooseLogo() {
        PictureSelectorUtils.Companion.openSingleSelector(this, 1, true, 1, tPhotoSelectorListener -> {
            if (tPhotoSelectorListener == null) {
                return;
            }
            String photoPath;
            if (tPhotoSelectorListener.size() > 0) {
                photoPath = tPhotoSelectorListener.get(0).getCompressPath();
                GlideUtils.load(MerchantAuthenticationActivity.this, photoPath, mLogo);
                showLoading();
                mPresenter.uploadImage(new File(photoPath), UPLOAD_LOGO);
            }
        });
    }

    /**
     * Opens the phone-binding screen with the title as "type" and "code" set to 1; the new binding
     * is picked up by the user-center fetch in onResume.
     */
    private void goMobile(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("type", title);
        bundle.putInt("code", 1);
        startActivity(BindPhoneActivity.class, bundle);
    }

    /**
     * Opens the password screen with the title and the bound mobile.
     */
    private void goPassword(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("type", title);
        bundle.putString("mobile", userMobile);
        startActivity(ChangePswActivity.class, bundle);
    }

    /**
     * Validates in a fixed order and stops at the first missing or invalid value with a toast. The
     * order is account, logo, store name, both card images, owner name, id number, begin date, end
     * date, address, bank image, bank, branch, card owner, card number, email presence and format,
     * then profession. Only the store name is trimmed; the other texts are checked as typed.
     */
    private void saveInfo() {
        if (TextUtils.isEmpty(userMobile)) {
            ToastUtils.showShort("请先绑定手机号");
            return;
        } else if (TextUtils.isEmpty(userPassword)) {
            ToastUtils.showShort("请先设置账号密码");
            return;
        }
        if (TextUtils.isEmpty(mUploadLogoUrl) || TextUtils.isEmpty(mUploadLogoId)) {
            ToastUtils.showShort("请上传店铺LOGO！");
            return;
        }
        String store_name = mMerchantName.getText().toString().trim();
        if (TextUtils.isEmpty(store_name)) {
            MyToast.showShort(this, "请输入店铺名称");
            return;
        }
        if (TextUtils.isEmpty(card_frontUrl) || TextUtils.isEmpty(card_frontId)) {
            ToastUtils.showShort("请上传身份证姓名面照片！");
            return;
        }
        if (TextUtils.isEmpty(card_backUrl) || TextUtils.isEmpty(card_backId)) {
            ToastUtils.showShort("请上传身份证国徽照片！");
            return;
        }
        String store_ower = et_user_name.getText().toString();
        if (TextUtils.isEmpty(store_ower)) {
            ToastUtils.showShort("请填写姓名！");
            return;
        }
        String store_ower_card = et_user_id.getText().toString();
        if (TextUtils.isEmpty(store_ower_card)) {
            ToastUtils.showShort("请填写身份证号！");
            return;
        }
        String date_begin = tv_begin_date.getText().toString();
        if (TextUtils.isEmpty(date_begin)) {
            ToastUtils.showShort("请选择身份证有效开始时间！");
            return;
        }
        String end_begin;
        // If rb_date is checked, a chosen end date is required. In any other state, including
        // neither button checked, the long-term value "99991231" is sent.
        if (rb_date.isChecked()) {
            end_begin = tv_date.getText().toString();
            if (TextUtils.isEmpty(end_begin)) {
                ToastUtils.showShort("请选择身份证有效结束时间！");
                return;
            }
        } else {
            end_begin = "99991231";
        }
        String store_address = tv_user_address.getText().toString();
        if (TextUtils.isEmpty(store_address)) {
            ToastUtils.showShort("请填写店铺地址！");
            return;
        }
        if (TextUtils.isEmpty(bank_card_frontUrl) || TextUtils.isEmpty(bank_card_frontId)) {
            ToastUtils.showShort("请上传银行卡正面照片！");
            return;
        }
        String bank_account_name = et_opening_bank.getText().toString();
        if (TextUtils.isEmpty(bank_account_name)) {
            ToastUtils.showShort("请填写开户行！");
            return;
        }
        String bank_name = et_sub_branch.getText().toString();
        if (TextUtils.isEmpty(bank_name)) {
            ToastUtils.showShort("请填写支行信息！");
            return;
        }
        String cur_name = et_card_owner.getText().toString();
        if (TextUtils.isEmpty(cur_name)) {
            ToastUtils.showShort("请填写开户人！");
            return;
        }
        String cur_id = et_card_no.getText().toString();
        if (TextUtils.isEmpty(cur_id)) {
            ToastUtils.showShort("请填写银行卡号！");
            return;
        }
        String email = et_email.getText().toString();
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showShort("请填写邮箱地址！");
            return;
        }
        if (!RegexUtils.isEmail(email)) {
            ToastUtils.showShort("请填写正确的邮箱地址！");
            return;
        }
        String userProfession = et_job.getText().toString();
        if (TextUtils.isEmpty(userProfession)) {
            ToastUtils.showShort("请选择职业！");
            return;
        }
        // The request keys match the names setAuthData reads back from MerchantAuthenticationBean,
        // so a stored application round-trips through the same fields.
        HashMap<String, Object> params = new HashMap<>();
        params.put("backNoImage", card_backUrl);
        params.put("bankImage", bank_card_frontUrl);
        params.put("bankImageId", bank_card_frontId);
        params.put("bank_account_name", bank_account_name);
        params.put("bank_c_account", cur_id);
        params.put("bank_name", bank_name);
        // Branch codes and professionId are added only for a first application; for other statuses
        // these keys are left out of the request.
        if (mStoreStatus == 0) {
            params.put("bankNo", bankNo);
            params.put("areaName", subBranchAreaName);
            params.put("cardArea", subBranchAreaNo);
            params.put("cardProv", subBranchProvNo);
            params.put("professionId", jobId);
            params.put("provName", subBranchProvName);
        }
        // Picker text yyyy-MM-dd becomes yyyyMMdd; the long-term value has no dashes and passes
        // through unchanged.
        params.put("cardValidDateBegin", date_begin.replace("-", ""));
        params.put("cardValidDateEnd", end_begin.replace("-", ""));
        params.put("email", email);
        params.put("frontNoImage", card_frontUrl);
        params.put("license_legal_idCard_image_id", card_frontId);
        params.put("license_legal_idCard_imageback_id", card_backId);
        params.put("profession", userProfession);
        params.put("storeLogoImage", mUploadLogoUrl);
        params.put("store_address", store_address);
        params.put("store_logo_id", mUploadLogoId);
        params.put("store_name", store_name);
        params.put("store_ower", store_ower);
        params.put("store_ower_card", store_ower_card);
        // The result arrives in onApplyStoreSuccess.
        showLoading();
        mPresenter.applyStore(params);
    }

    /**
     * Passes the last chosen ids and names so the address picker can open on the previous
     * selection. Its result is handled under AddressPickerActivity.REQUEST_CODE in
     * onActivityResult.
     */
    public void showCityPicker() {
        AddressPickerActivity.start(this, 1, "取消选择", provinceId, cityId, countyId, streetId, provinceName, cityName, countyName);
    }

    /*
        Override MVP view implement
     */

    @Override
    public void onUserCenterSuccess(BaseModel<UserCenter> baseModel) {
        // Loading is hidden even when the response has no data, in which case the account state
        // keeps its previous values.
        hideLoading();
        if (baseModel.getData() != null) {
            getVifo(baseModel.getData());
        }
    }

    @Override
    public void onUpLoadImgProgress(int id, int progress) {
        // The id is the empty-card key passed to getUpLoadImg, which routes progress to the
        // matching image layout; unknown ids are ignored.
        switch (id) {
            case R.id.iv_empty_card_front:
                Log.e("onUpLoadImgProgress", "------" + progress);
                iv_card_front.setProgress(progress);
                break;
            case R.id.iv_empty_card_back:
                iv_card_back.setProgress(progress);
                break;
            case R.id.iv_empty_bank_card_front:
                iv_bank_card_front.setProgress(progress);
                break;
        }
    }

    @Override
    public void onUpLoadImgSuccess(BaseModel<UploadImaBean> baseModel, int responseKey) {
        // The logo URL is stored with the static host already prepended. The card images below
        // store only "path/name" and add the host just for the recognition calls. As with those, a
        // "/" is inserted here between path and name.
        mUploadLogoUrl = "https://static.shop.example/" + baseModel.getData().accessory.path + "/" + baseModel.getData().accessory.name;
        // The numeric accessory id is kept as a string; saveInfo requires it to be non-empty and
        // sends it as store_logo_id.
        mUploadLogoId = String.valueOf(baseModel.getData().accessory.id);
    }

    @Override
    public void onUpLoadImgSuccess(int id, BaseModel<UploadImaBean> baseModel) {
        // Marks the layout as succeeded and stores the path and name joined by "/", so path
        // "img/7" with name "a.jpg" becomes "img/7/a.jpg". It then starts recognition with the
        // static host prefixed: side 0 for the front card, side 1 for the back, and
        // bankCardDiscern for the bank card.
        switch (id) {
            case R.id.iv_empty_card_front:
                iv_card_front.setSucceed();
                card_frontUrl = baseModel.getData().accessory.path + "/" + baseModel.getData().accessory.name;
                card_frontId = String.valueOf(baseModel.getData().accessory.id);
                mPresenter.getIdCardInfoFromYpt("https://static.shop.example/" + card_frontUrl, 0);
                break;
            case R.id.iv_empty_card_back:
                iv_card_back.setSucceed();
                card_backUrl = baseModel.getData().accessory.path + "/" + baseModel.getData().accessory.name;
                card_backId = String.valueOf(baseModel.getData().accessory.id);
                mPresenter.getIdCardInfoFromYpt("https://static.shop.example/" + card_backUrl, 1);
                break;
            case R.id.iv_empty_bank_card_front:
                iv_bank_card_front.setSucceed();
                bank_card_frontUrl = baseModel.getData().accessory.path + "/" + baseModel.getData().accessory.name;
                bank_card_frontId = String.valueOf(baseModel.getData().accessory.id);
                mPresenter.bankCardDiscern("https://static.shop.example/" + bank_card_frontUrl);
                break;
        }
    }

    @Override
    public void onUpLoadImgFailure(int id) {
        // Clearing the url and id makes saveInfo reject the form; the local path is kept so a tap
        // on the failed layout retries the same file.
        switch (id) {
            case R.id.iv_empty_card_front:
                iv_card_front.setFailure();
                card_frontUrl = "";
                card_frontId = "";
                break;
            case R.id.iv_empty_card_back:
                iv_card_back.setFailure();
                card_backUrl = "";
                card_backId = "";
                break;
            case R.id.iv_empty_bank_card_front:
                iv_bank_card_front.setFailure();
                bank_card_frontUrl = "";
                bank_card_frontId = "";
                break;
        }
    }

    @Override
    public void onGetIdCardInfoFromYptSuccess(BaseModel<IdentityAuthenticationIdCardInfoBean> baseModel) {
        // Only non-null recognized values overwrite fields. Side 0 fills the name and id number.
        // Side 1 fills the validity end date: "0" selects long-term, while an 8-character value is
        // split into its first four, next two and last two characters and joined with dashes to
        // match getTime output. Values of any other length leave the date untouched.
        if (baseModel.getData() != null) {
            if (baseModel.getData().getSide() == 0) {
                if (baseModel.getData().getRealName() != null) {
                    et_user_name.setText(baseModel.getData().getRealName());
                }
                if (baseModel.getData().getIdCard() != null) {
                    et_user_id.setText(baseModel.getData().getIdCard());
                }
            } else if (baseModel.getData().getSide() == 1) {
                if (baseModel.getData().getIdCardDate() != null && baseModel.getData().getIdCardDate().equals("0")) {
                    rb_long.setChecked(true);
                } else if (baseModel.getData().getIdCardDate() != null && baseModel.getData().getIdCardDate().length() == 8) {
                    String[] dateArr = new String[]{
                            baseModel.getData().getIdCardDate().substring(0, 4),
                            baseModel.getData().getIdCardDate().substring(4, 6),
                            baseModel.getData().getIdCardDate().substring(6),
                    };
                    tv_date.setText(dateArr[0] + "-" + dateArr[1] + "-" + dateArr[2]);
                    rb_date.setChecked(true);
                }
            }
        }
    }

    @Override
    public void onBankCardDiscernSuccess(BaseModel<String> baseModel) {
        if (baseModel.getData() != null) {
            // The recognition result is a JSON string parsed into a map, and only the bank and
            // card-number keys are used. A missing key gives null, which a TextView shows as empty
            // text.
            HashMap<String, String> result = JSON.parseObject(baseModel.getData(), HashMap.class);
            et_opening_bank.setText(result.get("bank_account_name"));
            et_card_no.setText(result.get("bank_c_account"));
        }
    }

    @Override
    public void onApplyStoreSuccess(BaseModel<String> baseModel) {
        // Replaces the form with a success panel whose "确定" button closes the screen through the
        // tv_apply handler.
        nested_scroll_view.setVisibility(View.GONE);
        rl_status.setVisibility(View.VISIBLE);
        GlideUtils.load(this, R.mipmap.icon_submit_success, mStatusImage);
        mTitle.setText("提交成功");
        mDesc.setText("您的认证资料已经成功提交，我们会在第一时间通知您审核结果");
        mApply.setText("确定");
    }

    @Override
    public void onGetStoreAuthDataSuccess(BaseModel<MerchantAuthenticationBean> baseModel) {
        // A response without data leaves the form as the user left it.
        if (baseModel.getData() != null) {
            setAuthData(baseModel.getData());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent, as when a picker is closed without choosing, changes nothing;
        // resultCode is not checked.
        if (data != null) {
            String name;
            switch (requestCode) {
                case AddressPickerActivity.REQUEST_CODE:
                    provinceId = data.getStringExtra("provinceId");
                    cityId = data.getStringExtra("cityId");
                    countyId = data.getStringExtra("countyId");
                    streetId = data.getStringExtra("streetId");
                    provinceName = data.getStringExtra("provinceName");
                    cityName = data.getStringExtra("cityName");
                    countyName = data.getStringExtra("countyName");
                    streetName = data.getStringExtra("streetName");
                    // Shows only the province, city and county joined by "-"; the street id and
                    // name are stored but not shown.
                    tv_user_address.setText(provinceName + "-" + cityName + "-" + countyName);
                    break;
                case IdentityAuthenticationBranchActivity.REQUEST_CODE:
                    // The branch name fills the visible field, and the province, area and bank
                    // codes are kept for a first-application submit.
                    name = data.getStringExtra("name");
                    et_sub_branch.setText(name);
                    subBranchProvNo = data.getStringExtra("provNo");
                    subBranchAreaNo = data.getStringExtra("areaNo");
                    subBranchProvName = data.getStringExtra("provName");
                    subBranchAreaName = data.getStringExtra("areaName");
                    bankNo = data.getStringExtra("bankNo");
                    break;
                case IdentityAuthenticationProfessionActivity.REQUEST_CODE: // 选择职业
                    // Stores the chosen profession id for resubmitting and shows the name that
                    // saveInfo sends as profession.
                    jobId = data.getStringExtra("id");
                    name = data.getStringExtra("name");
                    et_job.setText(name);
                    break;
            }
        }
    }
}
