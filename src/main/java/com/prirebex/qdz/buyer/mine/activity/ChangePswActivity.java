/*
 * Sets a first password or changes the current one. submit checks the form and then takes one of
 * two paths, chosen by isSet: it sends the new password straight away, or it first checks the old
 * one. In the second path onCheckOldPasswordSuccess sends the change. The typed values are kept in
 * fields so that callback can use them after the reply. Each callback checks code 10000, shows the
 * server message otherwise and finishes only on success.
 */
package com.prirebex.qdz.buyer.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.mine.present.ChangePasswordPersent;
import com.prirebex.qdz.buyer.mine.view.ChangePasswordView;
import com.prirebex.qdz.utils.MyToast;
import com.prirebex.qdz.utils.RegexUtil;
import com.prirebex.qdz.widgets.InputEditText;

/**
 * Sets or changes the account password. Extras: "type", the title ("设置密码" sets a first
 * password; any other opens the change, where the old password is checked first), and "mobile",
 * the account's bound number.
 */
public class ChangePswActivity extends BaseMvpActivity<ChangePasswordPersent> implements ChangePasswordView {

    /**
     * Compared with the "type" extra; this exact title alone selects the set path.
     */
    private static final String TYPE_SET = "设置密码";

    private InputEditText etOldPassword;
    private InputEditText etNewPassword;
    private InputEditText etConfirmPassword;
    private boolean isSet;
    /**
     * The next three fields are filled by submit and read by onCheckOldPasswordSuccess; a second
     * submit before the reply overwrites them, so the change uses the newest values.
     */
    private String mOldPassword;
    private String mNewPassword;
    private String mConfirmPassword;

    @Override
    protected ChangePasswordPersent createPresenter() {
        return new ChangePasswordPersent(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_psw;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(true, false, R.color.white);
        etOldPassword = findViewById(R.id.et_old_password);
        etNewPassword = findViewById(R.id.et_new_password);
        etConfirmPassword = findViewById(R.id.et_confirm_password);
        findViewById(R.id.top_view_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    @Override
    protected void initData() {
        String type = getIntent().getStringExtra("type");
        // Calling equals on the constant tolerates a null extra, which then means the change path.
        isSet = TYPE_SET.equals(type);
        ((TextView) findViewById(R.id.top_view_text)).setText(TextUtils.isEmpty(type) ? "修改密码" : type);
        ((TextView) findViewById(R.id.tv_mobile)).setText(getIntent().getStringExtra("mobile"));
        // When only setting a password, the old-password row is hidden, and submit skips its
        // check.
        findViewById(R.id.ll_old_password).setVisibility(isSet ? View.GONE : View.VISIBLE);
    }

    private void submit() {
        mOldPassword = etOldPassword.getText().toString().trim();
        mNewPassword = etNewPassword.getText().toString().trim();
        mConfirmPassword = etConfirmPassword.getText().toString().trim();
        // The old password is required only on the change path.
        if (!isSet && TextUtils.isEmpty(mOldPassword)) {
            MyToast.showShort(QdzApplication.mContext, "请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(mNewPassword)) {
            MyToast.showShort(QdzApplication.mContext, "请输入密码");
            return;
        }
        // The password's format rule lives in RegexUtil.QdzPsw; it is applied to the trimmed new
        // password only.
        if (!RegexUtil.QdzPsw(mNewPassword)) {
            MyToast.showShort(QdzApplication.mContext, "密码格式不正确请重新输入");
            return;
        }
        // Both values were trimmed, so "abc123 " and "abc123" count as the same.
        if (!mNewPassword.equals(mConfirmPassword)) {
            MyToast.showShort(QdzApplication.mContext, "两次输入的密码不一致");
            return;
        }
        if (isSet) {
            // Sends the new password together with its confirmation, already known to be equal.
            mPresenter.SetPassword(mNewPassword, mConfirmPassword);
        } else {
            // Only the old password goes out first; the change waits for this check to pass.
            mPresenter.checkOldPassword(mOldPassword);
        }
    }

    @Override
    public void onCheckOldPasswordSuccess(BaseModel<String> model) {
        if (model.getCode() == 10000) {
            // Reached only after the check passes; it sends the old, new and confirm values kept
            // by submit.
            mPresenter.ChangePassword(mOldPassword, mNewPassword, mConfirmPassword);
        } else {
            MyToast.showShort(QdzApplication.mContext, model.getMessage());
        }
    }

    @Override
    public void onChangeSuccess(BaseModel<Object> model) {
        if (model.getCode() == 10000) {
            MyToast.showShort(QdzApplication.mContext, "修改成功");
            finish();
        } else {
            MyToast.showShort(QdzApplication.mContext, model.getMessage());
        }
    }

    @Override
    public void onSetPswSuccess(BaseModel<Object> model) {
        if (model.getCode() == 10000) {
            MyToast.showShort(QdzApplication.mContext, "设置成功");
            finish();
        } else {
            MyToast.showShort(QdzApplication.mContext, model.getMessage());
        }
    }

    /**
     * This screen asks for no SMS code, mobile check or password retrieval.
     */
    @Override
    public void onSendSmsSucess(BaseModel<String> model) {
    }

    @Override
    public void oncheckMobileSucess(BaseModel<String> model) {
    }

    @Override
    public void onFindSucess(BaseModel<String> model) {
    }
}
