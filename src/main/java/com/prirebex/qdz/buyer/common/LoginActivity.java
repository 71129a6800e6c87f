/*
 * Drives the buyer login screen in two modes, SMS code or phone plus password, and also offers
 * third-party sign-in through the UMSharePlatform wrapper. Clicks arrive in onViewClicked, and
 * loginType swaps the visible input group and records the mode in Type, which loginPost reads to
 * pick a validator. Validators refresh the cached field text through getUserInputMessage, then
 * pass it to LoginPresent, which replies through the LoginView callbacks. A login reply whose bind
 * flag is not "true" starts a WEIXIN authorization that carries the typed phone. A successful
 * reply is persisted, then an identity request follows whose callback sets a result from the
 * "code" extra and closes the screen.
 */
package com.prirebex.qdz.buyer.common;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.mine.activity.FindPassWordActivity;
import com.prirebex.qdz.buyer.mine.activity.RegisterActivity;
import com.prirebex.qdz.buyer.mine.bean.TokenBean;
import com.prirebex.qdz.buyer.mine.present.LoginPresent;
import com.prirebex.qdz.buyer.mine.view.LoginView;
import com.prirebex.qdz.buyer.wedview.UserWedActivity;
import com.prirebex.qdz.constant.Constant;
import com.prirebex.qdz.utils.CountDownTimerUtils;
import com.prirebex.qdz.utils.MyLog;
import com.prirebex.qdz.utils.MyToast;
import com.prirebex.qdz.utils.RegexUtil;
import com.prirebex.qdz.widgets.InputEditText;
import com.prirebex.qdz.widgets.WaitDialog;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * MVP view for login: createPresenter supplies the LoginPresent held in mPresenter, and the
 * presenter reports back through the LoginView methods below.
 */
public class LoginActivity extends BaseMvpActivity<LoginPresent> implements LoginView {


    @BindView(R.id.et_login_phone)
    InputEditText etLoginPhone;
    @BindView(R.id.et_password)
    InputEditText etPassword;
    @BindView(R.id.et_login_input_yzm)
    InputEditText etLoginInputYzm;
    @BindView(R.id.iv_login_yzm)
    ImageView ivLoginYzm;
    @BindView(R.id.ll_image_yzm)
    LinearLayout llImageYzm;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.account_login)
    TextView accountLogin;
    @BindView(R.id.forget_password)
    TextView forgetPassword;
    @BindView(R.id.sms_login)
    TextView smsLogin;
    @BindView(R.id.account_register)
    TextView accountRegister;
    @BindView(R.id.ll_login_password)
    LinearLayout llLoginPassword;
    @BindView(R.id.tv_login_sms_yzm)
    TextView tvLoginSmsYzm;
    @BindView(R.id.et_login_input_sms_yzm)
    InputEditText etLoginInputSmsYzm;
    @BindView(R.id.ll_login_sms)
    LinearLayout llLoginSms;
    @BindView(R.id.top_view_back)
    ImageView topViewBack;
    @BindView(R.id.linearlayout_1)
    LinearLayout linearlayout_1;
    @BindView(R.id.linearlayout_2)
    LinearLayout linearlayout_2;
    /**
     * Trimmed snapshots of the four inputs; they are only current right after getUserInputMessage
     * runs, so each validator calls it first.
     */
    private String mStrLoginPhone;
    private String mStrLoginInputYzm;
    private String mStrLoginInputSmsYzm;
    private String mStrPassWord;
    /**
     * Active mode that loginPost dispatches on: 1 for SMS code, 2 for password; only loginType
     * changes it after initData.
     */
    private int Type;
    private WaitDialog mWaitDialog;
    /**
     * Mode requested by the launching intent's "type" extra, applied once in initData.
     */
    private int mType;
    /**
     * The launching intent's "code" extra; it decides whether back opens MainActivity and which
     * result getIsHealthIdentity sets before finishing.
     */
    private int mIntCode;

    @Override
    protected LoginPresent createPresenter() {
        return new LoginPresent(this);
    }

    @Override
    protected void initData() {
        setStatusBarColor(false, true, R.color.transparent);
        // Defaults set before reading the intent: if the "type" extra is missing, mType becomes 0,
        // loginType(0) matches neither branch, and Type keeps this 1, so submit still runs the SMS
        // validator.
        Type = 1;
        mType = 1;
        Intent intent = getIntent();
        if (intent != null) {
            mType = intent.getIntExtra("type", 0);
            mIntCode = intent.getIntExtra("code", 0);
        }
        // Pre-fills the phone saved by LoginSuccess under "phone_nub", or an empty string on first
        // use.
        etLoginPhone.setText(SPStaticUtils.getString("phone_nub",""));
        MyLog.d("测试","操作的样式"+mType);
        loginType(mType);
    }

    private void getUserInputMessage() {
        mStrLoginPhone = etLoginPhone.getText().toString().trim();
        mStrPassWord = etPassword.getText().toString().trim();
        mStrLoginInputYzm = etLoginInputYzm.getText().toString().trim();
        mStrLoginInputSmsYzm = etLoginInputSmsYzm.getText().toString().trim();
    }

    /**
     * Sends the SMS request only for a phone that passes RegexUtils.isMobileExact; the reply
     * arrives in onSendSmsSucess.
     */
    private void getSmsCode() {
        getUserInputMessage();
        if (!RegexUtils.isMobileExact(mStrLoginPhone)) {
            MyToast.showShort(QdzApplication.mContext, "请输入正确的手机号");

        } else {
            mPresenter.getSmsCode(mStrLoginPhone);
        }
    }

    /**
     * Only 1 and 2 change anything; either branch clears every code and password field so text
     * from the other mode is never submitted. Note that the sms_login view switches to mode 1 and
     * account_login to mode 2.
     */
    private void loginType(int type) {
        if (type == 1) {
            llLoginPassword.setVisibility(View.GONE);
            llLoginSms.setVisibility(View.VISIBLE);
            accountLogin.setVisibility(View.VISIBLE);
            forgetPassword.setVisibility(View.GONE);
            accountRegister.setVisibility(View.VISIBLE);
            smsLogin.setVisibility(View.GONE);
            etLoginInputSmsYzm.setText("");
            etLoginInputYzm.setText("");

            etPassword.setText("");
            Type = 1;
        } else if (type == 2) {
            llLoginPassword.setVisibility(View.VISIBLE);
            llLoginSms.setVisibility(View.GONE);
            accountLogin.setVisibility(View.GONE);
            forgetPassword.setVisibility(View.VISIBLE);
            accountRegister.setVisibility(View.GONE);
            smsLogin.setVisibility(View.VISIBLE);
            etLoginInputSmsYzm.setText("");
            etLoginInputYzm.setText("");
            etPassword.setText("");
            Type = 2;

        }

    }

    /**
     * 判断登入类型
     */
    private void loginPost() {
        if (Type == 1) {
            phonePost();
        } else if (Type == 2) {
            PasswordPost();
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: phone present, phone format,
     * code present, code length, agreement checkbox.
     */
    private void phonePost() {
        getUserInputMessage();
        if (TextUtils.isEmpty(mStrLoginPhone)) {
            MyToast.showShort(QdzApplication.mContext, "请输入手机号码");
            return;
        }
        if (!RegexUtils.isMobileExact(mStrLoginPhone)) {
            MyToast.showShort(QdzApplication.mContext, "请输入正确的手机号码");
            return;
        }

        if (TextUtils.isEmpty(mStrLoginInputSmsYzm)) {
            MyToast.showShort(QdzApplication.mContext, "请输入验证码");
            return;
        }
        // The trimmed SMS code must be exactly four characters: "1234" passes, while "12345" or
        // "123" is rejected.
        if (mStrLoginInputSmsYzm.length() != 4) {
            MyToast.showShort(QdzApplication.mContext, "请输入正确的验证码");
            return;
        }
        if (checkbox.isChecked() != true) {
            MyToast.showShort(QdzApplication.mContext, "请先勾选协议");
            return;
        }
        // The keyboard is hidden only once validation passes, so on a failed check it stays open
        // for correction.
        mPresenter.LoginPhone("app",mStrLoginPhone, mStrLoginInputSmsYzm);
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * Same gate as phonePost, except the password must satisfy RegexUtil.QdzPsw in place of the
     * four-character code check.
     */
    private void PasswordPost() {
        getUserInputMessage();
        if (TextUtils.isEmpty(mStrLoginPhone)) {
            MyToast.showShort(QdzApplication.mContext, "请输入手机号码");
            return;
        }
        if (!RegexUtils.isMobileExact(mStrLoginPhone)) {
            MyToast.showShort(QdzApplication.mContext, "请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(mStrPassWord)) {
            MyToast.showShort(QdzApplication.mContext, "请输入密码");
            return;
        } else {
            if (!RegexUtil.QdzPsw(mStrPassWord)) {
                MyToast.showShort(QdzApplication.mContext, "密码格式不正确请重新输入");
                return;
            }
        }
        if (checkbox.isChecked() != true) {
            MyToast.showShort(QdzApplication.mContext, "请先勾选协议");
            return;
        }
        mPresenter.LoginAccount("app",mStrLoginPhone, mStrPassWord);
        KeyboardUtils.hideSoftInput(this);
    }
    /**
     * Requests WEIXIN authorization and, on success, logs in with the returned identifiers through
     * LoginPresent.LoginWx; a failed or rejected authorization only shows a toast.
     */
    private void thirdLogin(SHARE_MEDIA media, final int code) {
        try {
            UMSharePlatform platform = new UMSharePlatform(LoginActivity.this, media);
            platform.setCallback(new UMSharePlatform.LoginSuccessCallback() {
                @Override
                public void getLoginData(Map<String, String> list) {
                    if (list != null) {
                        try {
                            MyLog.e("测试", "===list==" + list.keySet(), new Object[0]);

                            HashMap<String, String> map = new HashMap<>();
                            String openid = null, unionid = null, name = null, iconurl = null;
                            // The "unionid" key wins, then "uid" is used in its place; with
                            // neither, login stops. Example: a result holding only uid "abc"
                            // yields unionid "abc" and a map of {"unionid":"abc"}.
                            if (!TextUtils.isEmpty(list.get("unionid"))) {
                                map.put("unionid", list.get("unionid"));
                                unionid = list.get("unionid");
                            } else if (!TextUtils.isEmpty(list.get("uid"))) {
                                map.put("unionid", list.get("uid"));
                                unionid = list.get("uid");
                            } else {
                                MyToast.showShort(QdzApplication.mContext, "授权失败,请重新授权");
                                return;
                            }
                            if (!TextUtils.isEmpty(list.get("openid"))) {
                                map.put("openid", list.get("openid"));
                                openid = list.get("openid");
                            }
                            // Display name falls back from "name" to "screen_name"; name and
                            // iconurl may stay null and are still passed on.
                            if (!TextUtils.isEmpty(list.get("name"))) {
                                name = list.get("name");
                            } else if (!TextUtils.isEmpty(list.get("screen_name"))) {
                                name = list.get("screen_name");
                            }
                            if (!TextUtils.isEmpty(list.get("iconurl"))) {
                                iconurl = list.get("iconurl");
                            }
                            // Only the unionid and, when present, openid entries are serialized
                            // here, for example {"unionid":"abc","openid":"xyz"}.
                            String encryptedData = JSON.toJSONString(map);
                            MyLog.e("测试", "===encryptedData==" + encryptedData, new Object[0]);
                            mPresenter.LoginWx(openid, unionid, name, iconurl, encryptedData);

                        } catch (Exception e) {
                            MyToast.showShort(QdzApplication.mContext, "授权失败,请重新授权");
                        }

                    }
                }

                @Override
                public void getLoginFail() {
                    MyToast.showShort(QdzApplication.mContext, "授权失败,请重新授权");
                }
            });
        } catch (Exception e) {
            e.getStackTrace();
        }

    }
    /**
     * Same authorization and field extraction as thirdLogin, but the result goes to
     * LoginPresent.WXAuthLogin together with the phone typed for the login that reported no
     * binding.
     */
    private void WXAuthLogin(SHARE_MEDIA media, final String phone) {
        try {
            UMSharePlatform platform = new UMSharePlatform(LoginActivity.this, media);
            platform.setCallback(new UMSharePlatform.LoginSuccessCallback() {
                @Override
                public void getLoginData(Map<String, String> list) {
                    if (list != null) {
                        try {
                            MyLog.e("测试", "===list==" + list.keySet(), new Object[0]);

                            HashMap<String, String> map = new HashMap<>();
                            String openid = null, unionid = null, name = null, iconurl = null;
                            if (!TextUtils.isEmpty(list.get("unionid"))) {
                                map.put("unionid", list.get("unionid"));
                                unionid = list.get("unionid");
                            } else if (!TextUtils.isEmpty(list.get("uid"))) {
                                map.put("unionid", list.get("uid"));
                                unionid = list.get("uid");
                            } else {
                                MyToast.showShort(QdzApplication.mContext, "授权失败,请重新授权");
                                return;
                            }
                            if (!TextUtils.isEmpty(list.get("openid"))) {
                                map.put("openid", list.get("openid"));
                                openid = list.get("openid");
                            }
                            if (!TextUtils.isEmpty(list.get("name"))) {
                                name = list.get("name");
                            } else if (!TextUtils.isEmpty(list.get("screen_name"))) {
                                name = list.get("screen_name");
                            }
                            if (!TextUtils.isEmpty(list.get("iconurl"))) {
                                iconurl = list.get("iconurl");
                            }
                            String encryptedData = JSON.toJSONString(map);
                            MyLog.e("测试", "===encryptedData==" + encryptedData, new Object[0]);
                            // The phone was captured when this method was called, so later edits
                            // to the phone field do not affect it.
                            mPresenter.WXAuthLogin(openid, unionid, name, iconurl, encryptedData,phone);
                        } catch (Exception e) {
                            MyToast.showShort(QdzApplication.mContext, "授权失败,请重新授权");
                        }

                    }
                }

                @Override
                public void getLoginFail() {
                    MyToast.showShort(QdzApplication.mContext, "授权失败,请重新授权");
                }
            });
        } catch (Exception e) {
            e.getStackTrace();
        }

    }
    /**
     * Central click dispatcher bound by ButterKnife for every listed view ID.
     */
    @OnClick({R.id.tv_phone_login, R.id.sms_login, R.id.account_login, R.id.forget_password, R.id.top_view_back,
            R.id.account_register, R.id.ll_wechat, R.id.tv_agreement,
            R.id.tv_privacy, R.id.tv_login_sms_yzm, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone_login:
                linearlayout_1.setVisibility(View.GONE);
                linearlayout_2.setVisibility(View.VISIBLE);
                break;
            case R.id.top_view_back:
                // A code of 1 sends back navigation to MainActivity; any other value simply closes
                // this screen.
                if (mIntCode == 1) {
                    startActivity(new Intent(this, MainActivity.class));
                } else {
                    finish();
                }
                break;
            case R.id.tv_login_sms_yzm:
                getSmsCode();
                break;
            case R.id.tv_login:
                loginPost();
                break;
            case R.id.sms_login:
                loginType(1);
                break;
            case R.id.account_login:
                loginType(2);
                break;
            case R.id.ll_wechat:
                // WEIXIN login requires the agreement checkbox, as the form logins do; the inputs
                // are cleared after the authorization is started.
                if(checkbox.isChecked()){
                    thirdLogin(SHARE_MEDIA.WEIXIN,2);
                    etLoginInputSmsYzm.setText("");
                    etLoginInputYzm.setText("");
                    etLoginPhone.setText("");
                    etPassword.setText("");
                } else {
                    ToastUtils.showShort("请先勾选协议");
                }
                break;
            case R.id.forget_password:
                // Inputs are cleared before leaving for password recovery or registration, so
                // returning shows an empty form.
                etLoginInputSmsYzm.setText("");
                etLoginInputYzm.setText("");
                etLoginPhone.setText("");
                etPassword.setText("");
                startActivity(FindPassWordActivity.class);

                break;
            case R.id.account_register:
                etLoginInputSmsYzm.setText("");
                etLoginInputYzm.setText("");
                etLoginPhone.setText("");
                etPassword.setText("");
                startActivity(RegisterActivity.class);
                break;
            case R.id.tv_privacy:
                // Both agreement pages are bundled HTML assets shown in UserWedActivity with a
                // title.
                UserWedActivity.createWed(this, "file:///android_asset/privacy.html", "隐私政策");
                break;
            case R.id.tv_agreement:
                UserWedActivity.createWed(this, "file:///android_asset/service.html", "用户服务协议");
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back mirrors the top_view_back click, and super is not called for it; other keys reach
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//是否监听了回退键
            if (mIntCode == 1) {
                startActivity(new Intent(this, MainActivity.class));
            } else {
                finish();

            }
            return false;
        }
        // Every key other than back goes to the default key
        // handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the UMShareAPI instance bound to this activity once the screen is destroyed.
        UMShareAPI.get(this).release();
    }


    @Override
    public void onSendSmsSucess(BaseModel<String> data) {
        // Only code 10000 starts the resend countdown; any other code shows the server's message
        // and leaves the button enabled.
        if (data.getCode() == 10000) {
            tvLoginSmsYzm.setEnabled(false);
            // The button is disabled first, then a 60-count countdown runs on the same TextView.
            new CountDownTimerUtils().startCountDown(tvLoginSmsYzm, 60);
            MyToast.showShort(QdzApplication.mContext, "发送成功");
        } else {
            MyToast.showShort(QdzApplication.mContext, data.getMessage());

        }

    }

    @Override
    public void onLoginPhoneSuccess(BaseModel<TokenBean> data) {
        // Only the exact string "true" counts as bound; null or any other value shows the message
        // and falls through to WEIXIN authorization with the typed phone.
        if(data.getData().getBindFlag()!=null&&data.getData().getBindFlag().equals("true")){
            LoginSuccess(data);
        }else {
            ToastUtils.showShort(data.getMessage()+"，请用微信登录授权");
            WXAuthLogin(SHARE_MEDIA.WEIXIN,etLoginPhone.getText().toString().trim());
        }
    }

    @Override
    public void onLoginAccountSuccess(BaseModel<TokenBean> data) {
        if(data.getData().getBindFlag()!=null&&data.getData().getBindFlag().equals("true")){
            LoginSuccess(data);
        }else {
            ToastUtils.showShort(data.getMessage()+"，请用微信登录授权");
            WXAuthLogin(SHARE_MEDIA.WEIXIN,etLoginPhone.getText().toString().trim());
        }

    }

    @Override
    public void onLoginWxSuccess(BaseModel<TokenBean> data) {
        LoginSuccess(data);
    }

    @Override
    public void getIsHealthIdentity(BaseModel<String> data) {
        // Any non-empty data string marks the user as an ambassador in the shared Constant flag;
        // null or empty clears it.
        if (!TextUtils.isEmpty(data.getData())) {
            Constant.isAmbassador = true;
        } else {
            Constant.isAmbassador = false;
        }
        // Codes 2 through 7 and 99 are returned unchanged as the result code, 1 opens
        // MainActivity, and any other code sets no result.
        switch (mIntCode) {
            case 1:
                startActivity(new Intent(this, MainActivity.class));
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                setResult(mIntCode);
                break;
            case 99:
                setResult(99);
                break;
            default:
                break;
        }
        // Runs for every code, so this screen always closes after the identity check.
        finish();
    }
    /**
     * Shared success path for all three login routes; a non-10000 code only shows the server
     * message.
     */
    private void LoginSuccess(BaseModel<TokenBean> data){
        if (data.getCode() == 10000) {
            MyLog.d("测试", "====token==***", new Object[0]);
            // Session values are stored before the identity request so they are already saved when
            // getIsHealthIdentity opens the next screen; the phone saved here is what initData
            // pre-fills next time.
            SPStaticUtils.put("phone_nub", etLoginPhone.getText().toString().trim());
            SPStaticUtils.put("token", data.getData().getToken());
            SPStaticUtils.put("user_id", data.getData().getUserId());
            Constant.userId=data.getData().getUserId();
            SPStaticUtils.put("vipId", data.getData().getVipId());
            SPStaticUtils.put("sign", data.getData().getSign());
            SPStaticUtils.put("publicId", data.getData().getPublicId());
            // Final step of a login: the presenter's answer arrives in getIsHealthIdentity, which
            // finishes the activity.
            mPresenter.getIsHealthIdentity(data.getData().getUserId());

        } else {
            MyToast.showShort(QdzApplication.mContext, data.getMessage());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }
}
