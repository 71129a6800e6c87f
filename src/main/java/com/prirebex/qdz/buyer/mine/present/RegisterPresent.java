/*
 * Runs three independent phone-registration requests for a RegisterView: sending an SMS code,
 * checking a phone number, and checking an account name together with a phone. Each method
 * registers its call through addDisposable and forwards every parsed reply to its own view
 * callback without inspecting the code. Transport failures go to showError only while a view is
 * attached. The methods share no state, so they can be called in any order.
 */
package com.prirebex.qdz.buyer.mine.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.mine.view.RegisterView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

public class RegisterPresent extends BasePresenter<RegisterView> {


    public RegisterPresent(RegisterView baseView) {
        super(baseView);
    }

    /**
     * 发送验证码
     * @param phone
     */
    public void getSmsCode(String phone){
        addDisposable(RetrofitManager.getBaseUrlInstance("https://app.example/").getApiService().Sendsms(phone), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> bean) {
                // The whole reply, code and message included, goes to the view, which must decide
                // whether the code was actually sent.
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
     * 手机号验证
     * @param phone
     */
    public void getcheckMobile(String phone){
        addDisposable(RetrofitManager.getBaseUrlInstance("https://app.example/").getApiService().checkSms(phone), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> bean) {
                // As with the other callbacks here, a rejection code still arrives through the
                // success callback.
                baseView.oncheckMobileSucess(bean);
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
     * 账号验证
     */
    public void getcheckAccount(String phone,String account){
        addDisposable(RetrofitManager.getBaseUrlInstance("https://app.example/").getApiService().checkAccount(phone,account), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> bean) {
                baseView.oncheckAccountSucess(bean);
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
