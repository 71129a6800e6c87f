package com.prirebex.qdz.buyer.mine.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.mine.bean.TokenBean;
import com.prirebex.qdz.buyer.mine.view.LoginView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;
import com.prirebex.qdz.utils.RSAUtils;

import java.util.HashMap;

/**
 * Presenter for the login screen: SMS code, password and WeChat login, and the health ambassador
 * check that follows a login.
 */
public class LoginPresent extends BasePresenter<LoginView> {

    public LoginPresent(LoginView baseView) {
        super(baseView);
    }

    /**
     * 发送验证码
     */
    public void getSmsCode(String phone) {
        // No code check; onSendSmsSucess decides whether the code went out.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://app.example/").getApiService().Sendsms(phone), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> bean) {
                baseView.onSendSmsSucess(bean);
            }

            @Override
            protected void OnFail(String error) {
                if (baseView != null) {
                    baseView.showError(error);
                }
            }
        });
    }

    /**
     * 手机号验证码登录
     *
     * @param source the client that logs in, e.g. "app"
     */
    public void LoginPhone(String source, String phone, String smsCode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("source", source);
        hashMap.put("mobile", phone);
        hashMap.put("smsCode", smsCode);
        addDisposable(RetrofitManager.getBaseUrlInstance("https://app.example/").getApiService().phoneLogin(hashMap), new BaseObserver<BaseModel<TokenBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<TokenBean> bean) {
                // Only 10000 carries the token the view reads; other codes show the server message.
                if (bean.getCode() == 10000) {
                    baseView.onLoginPhoneSuccess(bean);
                } else {
                    baseView.showError(bean.getMessage());
                }
            }

            @Override
            protected void OnFail(String error) {
                if (baseView != null) {
                    baseView.showError(error);
                }
            }
        });
    }

    /**
     * 密码登录. The password is sent RSA-encrypted, as ChangePasswordPersent does; an encryption
     * failure is logged and reported to the view, and no request is sent.
     *
     * @param source the client that logs in, e.g. "app"
     */
    public void LoginAccount(String source, String account, String password) {
        String pwdRsa = null;
        try {
            pwdRsa = RSAUtils.encrypt(QdzApplication.mContext, password);
        } catch (Exception e) {
            e.printStackTrace();
            if (baseView != null) {
                baseView.showError(e.getMessage());
            }
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("source", source);
        hashMap.put("account", account);
        hashMap.put("password", pwdRsa);
        addDisposable(RetrofitManager.getBaseUrlInstance("https://app.example/").getApiService().loginAccount(hashMap), new BaseObserver<BaseModel<TokenBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<TokenBean> bean) {
                if (bean.getCode() == 10000) {
                    baseView.onLoginAccountSuccess(bean);
                } else {
                    baseView.showError(bean.getMessage());
                }
            }

            @Override
            protected void OnFail(String error) {
                if (baseView != null) {
                    baseView.showError(error);
                }
            }
        });
    }

    /**
     * 微信登录. Null values (e.g. a missing openid) are left out of the JSON body.
     *
     * @param encryptedData the unionid and openid as JSON
     */
    public void LoginWx(String openid, String unionid, String name, String iconurl, String encryptedData) {
        HashMap<String, String> hashMap = wxBody(openid, unionid, name, iconurl, encryptedData);
        addDisposable(RetrofitManager.getBaseUrlInstance("https://app.example/").getApiService().loginWx(hashMap), new BaseObserver<BaseModel<TokenBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<TokenBean> bean) {
                // No code check; the view accepts only 10000 before reading the token.
                baseView.onLoginWxSuccess(bean);
            }

            @Override
            protected void OnFail(String error) {
                if (baseView != null) {
                    baseView.showError(error);
                }
            }
        });
    }

    /**
     * 微信授权登录: WeChat login that binds the account to the phone the user typed.
     */
    public void WXAuthLogin(String openid, String unionid, String name, String iconurl, String encryptedData, String phone) {
        HashMap<String, String> hashMap = wxBody(openid, unionid, name, iconurl, encryptedData);
        hashMap.put("mobile", phone);
        addDisposable(RetrofitManager.getBaseUrlInstance("https://app.example/").getApiService().authLogin(hashMap), new BaseObserver<BaseModel<TokenBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<TokenBean> bean) {
                baseView.onLoginWxSuccess(bean);
            }

            @Override
            protected void OnFail(String error) {
                if (baseView != null) {
                    baseView.showError(error);
                }
            }
        });
    }

    /**
     * 是否健康大使身份
     */
    public void getIsHealthIdentity(String userId) {
        // No code check: the screen finishes the login whatever the answer, and empty data means
        // not an ambassador.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://app.example/").getApiService().getIsHealthIdentity(userId), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> bean) {
                baseView.getIsHealthIdentity(bean);
            }

            @Override
            protected void OnFail(String error) {
                if (baseView != null) {
                    baseView.showError(error);
                }
            }
        });
    }

    private HashMap<String, String> wxBody(String openid, String unionid, String name, String iconurl, String encryptedData) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("openid", openid);
        hashMap.put("unionid", unionid);
        hashMap.put("name", name);
        hashMap.put("iconurl", iconurl);
        hashMap.put("encryptedData", encryptedData);
        return hashMap;
    }
}
