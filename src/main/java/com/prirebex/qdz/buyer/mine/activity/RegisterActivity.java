/*
 * Registers a new account in two steps on one screen, switched by the visibility of two layouts.
 * Get-code first asks the server whether the phone is free. Only on code 10000 does
 * oncheckMobileSucess request the SMS, whose success starts a 60-second countdown. Next checks the
 * phone, a 4-character code and the agreement box locally, then asks the server through
 * getcheckAccount; code 10000 shows the password step. Submit validates and RSA-encrypts the
 * passwords and sends them, with the saved phone and code, through RegisterNextPresent, a second
 * presenter this class creates and detaches itself.
 */
package com.prirebex.qdz.buyer.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.mine.present.RegisterNextPresent;
import com.prirebex.qdz.buyer.mine.present.RegisterPresent;
import com.prirebex.qdz.buyer.mine.view.RegisterNextView;
import com.prirebex.qdz.buyer.mine.view.RegisterView;
import com.prirebex.qdz.buyer.wedview.UserWedActivity;
import com.prirebex.qdz.utils.CountDownTimerUtils;
import com.prirebex.qdz.utils.MyToast;
import com.prirebex.qdz.utils.RSAUtils;
import com.prirebex.qdz.utils.RegexUtil;
import com.prirebex.qdz.widgets.InputEditText;

import java.util.HashMap;

/**
 * Registration in two steps on one screen. Step one: the phone (checked as not yet registered
 * before the SMS code is sent), the SMS code (checked by the server) and the agreement. Step two:
 * the password, which finishes the registration. The agreement's pages open in UserWedActivity.
 */
public class RegisterActivity extends BaseMvpActivity<RegisterPresent> implements RegisterView, RegisterNextView {

    /**
     * Second presenter, used only for the final registration request. It is built in
     * createPresenter and detached by hand in onDestroy.
     */
    private RegisterNextPresent mNextPresenter;
    private InputEditText etPhone;
    private InputEditText etSmsCode;
    private InputEditText etPassword;
    private InputEditText etConfirmPassword;
    private TextView tvGetCode;
    private CheckBox checkbox;
    private View llStepOne;
    private View llStepTwo;
    /**
     * Set by next() before the server check. register() sends these values rather than re-reading
     * the step-one fields.
     */
    private String mStrPhone;
    private String mStrSmsCode;

    @Override
    protected RegisterPresent createPresenter() {
        mNextPresenter = new RegisterNextPresent(this);
        return new RegisterPresent(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(true, false, R.color.white);
        etPhone = findViewById(R.id.et_phone);
        etSmsCode = findViewById(R.id.et_sms_code);
        etPassword = findViewById(R.id.et_password);
        etConfirmPassword = findViewById(R.id.et_confirm_password);
        tvGetCode = findViewById(R.id.tv_get_code);
        checkbox = findViewById(R.id.checkbox);
        llStepOne = findViewById(R.id.ll_step_one);
        llStepTwo = findViewById(R.id.ll_step_two);
        ((TextView) findViewById(R.id.top_view_text)).setText("注册");
        findViewById(R.id.top_view_back).setOnClickListener(v -> onBackPressed());
        tvGetCode.setOnClickListener(v -> getSmsCode());
        findViewById(R.id.tv_next).setOnClickListener(v -> next());
        findViewById(R.id.tv_submit).setOnClickListener(v -> register());
        // Both links open a page bundled in the app's assets in UserWedActivity, with its title.
        findViewById(R.id.tv_agreement).setOnClickListener(v ->
                UserWedActivity.createWed(this, "file:///android_asset/service.html", "用户服务协议"));
        findViewById(R.id.tv_privacy).setOnClickListener(v ->
                UserWedActivity.createWed(this, "file:///android_asset/privacy.html", "隐私政策"));
    }

    @Override
    protected void initData() {
    }

    private void getSmsCode() {
        String phone = etPhone.getText().toString().trim();
        if (!RegexUtils.isMobileExact(phone)) {
            MyToast.showShort(QdzApplication.mContext, "请输入正确的手机号");
            return;
        }
        // This is not the SMS request itself: the code is sent from oncheckMobileSucess, and only
        // if the phone passes this check.
        mPresenter.getcheckMobile(phone);
    }

    private void next() {
        mStrPhone = etPhone.getText().toString().trim();
        mStrSmsCode = etSmsCode.getText().toString().trim();
        if (!RegexUtils.isMobileExact(mStrPhone)) {
            MyToast.showShort(QdzApplication.mContext, "请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(mStrSmsCode)) {
            MyToast.showShort(QdzApplication.mContext, "请输入验证码");
            return;
        }
        // The code must be exactly 4 characters after trimming, so "123" is refused here.
        if (mStrSmsCode.length() != 4) {
            MyToast.showShort(QdzApplication.mContext, "请输入正确的验证码");
            return;
        }
        // The agreement box is checked last, after the phone and code, and before anything goes to
        // the server.
        if (!checkbox.isChecked()) {
            MyToast.showShort(QdzApplication.mContext, "请先勾选协议");
            return;
        }
        // The screen moves to step two only when oncheckAccountSucess gets code 10000.
        mPresenter.getcheckAccount(mStrPhone, mStrSmsCode);
        KeyboardUtils.hideSoftInput(this);
    }

    private void register() {
        String password = etPassword.getText().toString().trim();
        String confirmPassword = etConfirmPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            MyToast.showShort(QdzApplication.mContext, "请输入密码");
            return;
        }
        // RegexUtil.QdzPsw decides the format. The confirmation is only compared for equality.
        if (!RegexUtil.QdzPsw(password)) {
            MyToast.showShort(QdzApplication.mContext, "密码格式不正确请重新输入");
            return;
        }
        if (!password.equals(confirmPassword)) {
            MyToast.showShort(QdzApplication.mContext, "两次输入的密码不一致");
            return;
        }
        // Passwords go RSA-encrypted, as in every other password request of the app.
        String pwdRsa = null, cfrmPwdRsa = null;
        // If either encryption throws, the message is shown and nothing is sent.
        try {
            pwdRsa = RSAUtils.encrypt(QdzApplication.mContext, password);
            cfrmPwdRsa = RSAUtils.encrypt(QdzApplication.mContext, confirmPassword);
        } catch (Exception e) {
            e.printStackTrace();
            showError(e.getMessage());
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("password", pwdRsa);
        hashMap.put("cfrmPassword", cfrmPwdRsa);
        // These are the phone and code that next() saved and that the server accepted in step one.
        hashMap.put("mobile", mStrPhone);
        hashMap.put("smsCode", mStrSmsCode);
        mNextPresenter.RegisterAccount(hashMap);
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void onBackPressed() {
        // Back from the password step returns to the phone step.
        if (llStepTwo.getVisibility() == View.VISIBLE) {
            llStepTwo.setVisibility(View.GONE);
            llStepOne.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 10000: the phone is not registered yet, so the code is sent to it.
     */
    @Override
    public void oncheckMobileSucess(BaseModel<String> model) {
        if (model.getCode() == 10000) {
            // The code goes to the phone field's current trimmed text.
            mPresenter.getSmsCode(etPhone.getText().toString().trim());
        } else {
            MyToast.showShort(QdzApplication.mContext, model.getMessage());
        }
    }

    @Override
    public void onSendSmsSucess(BaseModel<String> model) {
        if (model.getCode() == 10000) {
            // The countdown starts only after the server confirms the send; any other code shows
            // the server's message.
            new CountDownTimerUtils().startCountDown(tvGetCode, 60);
            MyToast.showShort(QdzApplication.mContext, "发送成功");
        } else {
            MyToast.showShort(QdzApplication.mContext, model.getMessage());
        }
    }

    @Override
    public void oncheckAccountSucess(BaseModel<String> model) {
        if (model.getCode() == 10000) {
            // Swapping the layouts is the whole step change; onBackPressed reads llStepTwo's
            // visibility to undo it.
            llStepOne.setVisibility(View.GONE);
            llStepTwo.setVisibility(View.VISIBLE);
        } else {
            MyToast.showShort(QdzApplication.mContext, model.getMessage());
        }
    }

    @Override
    public void onRegisterSucess(BaseModel<Object> model) {
        if (model.getCode() == 10000) {
            MyToast.showShort(QdzApplication.mContext, "注册成功");
            // A successful registration closes the screen; otherwise the server's message is
            // shown.
            finish();
        } else {
            MyToast.showShort(QdzApplication.mContext, model.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the second presenter, which this class created itself next to the base one.
        mNextPresenter.detachView();
    }
}
