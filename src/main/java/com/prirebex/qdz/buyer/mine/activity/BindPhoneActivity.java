/*
 * Binds a mobile number to the account. onViewClicked handles both buttons, so the number is
 * checked before either request. The code button asks BindPhonePresent for an SMS code, and submit
 * sends the number with a four-character code. Replies come to onSendSmsSucess and
 * onBindMobileSuccess, which check code 10000 themselves, and a successful bind finishes with the
 * result code taken from the "code" extra.
 */
package com.prirebex.qdz.buyer.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.mine.present.BindPhonePresent;
import com.prirebex.qdz.buyer.mine.view.BindPhoneView;
import com.prirebex.qdz.utils.CountDownTimerUtils;
import com.prirebex.qdz.utils.MyToast;
import com.prirebex.qdz.widgets.InputEditText;

/**
 * Binds a mobile number to the account with an SMS code. Extras: "type", the title, and "code",
 * handed back as the result code once the number is bound.
 */
public class BindPhoneActivity extends BaseMvpActivity<BindPhonePresent> implements BindPhoneView {

    private InputEditText etPhone;
    private InputEditText etSmsCode;
    private TextView tvGetCode;
    /**
     * Is 0 when the extra is absent, which equals RESULT_CANCELED, so the caller then cannot tell
     * a bind from a cancel.
     */
    private int mIntCode;

    @Override
    protected BindPhonePresent createPresenter() {
        return new BindPhonePresent(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(true, false, R.color.white);
        etPhone = findViewById(R.id.et_phone);
        etSmsCode = findViewById(R.id.et_sms_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        findViewById(R.id.top_view_back).setOnClickListener(v -> finish());
        tvGetCode.setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_submit).setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.top_view_text)).setText(getIntent().getStringExtra("type"));
        mIntCode = getIntent().getIntExtra("code", 0);
    }

    private void onViewClicked(View view) {
        String phone = etPhone.getText().toString().trim();
        // Trimmed empty text fails this check too, so a blank field shows the number prompt.
        if (!RegexUtils.isMobileExact(phone)) {
            MyToast.showShort(QdzApplication.mContext, "请输入正确的手机号");
            return;
        }
        // Asking for a code needs only a valid number; the code field is not read.
        if (view.getId() == R.id.tv_get_code) {
            mPresenter.getSmsCode(phone);
            return;
        }
        String code = etSmsCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            MyToast.showShort(QdzApplication.mContext, "请输入验证码");
            return;
        }
        // Exactly four characters are accepted; "12345" and "123" are both rejected before any
        // request is sent.
        if (code.length() != 4) {
            MyToast.showShort(QdzApplication.mContext, "请输入正确的验证码");
            return;
        }
        mPresenter.bindMobile(phone, code);
    }

    @Override
    public void onSendSmsSucess(BaseModel<Object> model) {
        if (model.getCode() == 10000) {
            // The countdown on tvGetCode starts only after the server accepts, so a failed send
            // leaves the button usable at once.
            new CountDownTimerUtils().startCountDown(tvGetCode, 60);
            MyToast.showShort(QdzApplication.mContext, "发送成功");
        } else {
            MyToast.showShort(QdzApplication.mContext, model.getMessage());
        }
    }

    @Override
    public void onBindMobileSuccess(BaseModel<Object> model) {
        if (model.getCode() == 10000) {
            MyToast.showShort(QdzApplication.mContext, "绑定成功");
            // The result code is the caller's own "code" value, not RESULT_OK.
            setResult(mIntCode);
            finish();
        } else {
            // Any code other than 10000 keeps the screen open and shows the server message.
            MyToast.showShort(QdzApplication.mContext, model.getMessage());
        }
    }
}
