/*
 * Sends the two requests for binding a mobile number. The first asks for an SMS code for the
 * number; the second saves the number together with the code the user received, so it follows the
 * first. Each method puts its fields into a HashMap body, passes the call with a BaseObserver to
 * addDisposable, and hands the whole BaseModel to BindPhoneView without checking its code. The
 * view therefore reads the code to decide whether the step worked. A failed request goes to
 * showError.
 */
package com.prirebex.qdz.buyer.mine.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.mine.view.BindPhoneView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

import java.util.HashMap;

public class BindPhonePresent extends BasePresenter<BindPhoneView> {

    public BindPhonePresent(BindPhoneView baseView) {
        super(baseView);
    }

    /**
     * 绑定手机号-获取验证码, sent as mobile.
     */
    public void getSmsCode(String mobile) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("mobile", mobile);
        // onSendSmsSucess gets the reply even when the server refused the number, so the code must
        // be read there.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().getBindMobileCode(hashMap), new BaseObserver<BaseModel<Object>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<Object> bean) {
                baseView.onSendSmsSucess(bean);
            }

            @Override
            protected void OnFail(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        });
    }

    /**
     * 绑定手机号-保存, sent as mobile and code.
     */
    public void bindMobile(String mobile, String code) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("mobile", mobile);
        hashMap.put("code", code);
        // The body holds the same mobile key as the code request, plus the code the user typed.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().SaveBindMobile(hashMap), new BaseObserver<BaseModel<Object>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<Object> bean) {
                baseView.onBindMobileSuccess(bean);
            }

            @Override
            protected void OnFail(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        });
    }
}
