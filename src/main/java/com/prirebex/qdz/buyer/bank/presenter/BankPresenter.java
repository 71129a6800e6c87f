/*
 * Sends three requests for the bank card screen through the shared API service and hands each
 * reply or error to BankView. requestBankInfo loads the bound card. getSmsCode sends a code to a
 * phone and verifyCode checks the one typed, both posting a JSON body. Each request is registered
 * with addDisposable from BasePresenter.
 */
package com.prirebex.qdz.buyer.bank.presenter;

import com.alibaba.fastjson.JSONObject;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.bank.bean.BankListBean;
import com.prirebex.qdz.buyer.bank.view.BankView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for the bank card screen: the bound card, and the SMS check before changing it. Every
 * reply goes to the view whole; the view reads the code.
 */
public class BankPresenter extends BasePresenter<BankView> {

    public BankPresenter(BankView baseView) {
        super(baseView);
    }

    /**
     * 银行卡列表
     */
    public void requestBankInfo() {
        // Nothing is filtered here, so showBankInfo must handle a reply whose card data is empty
        // or absent.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().bankList(), new BaseObserver<BaseModel<BankListBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<BankListBean> bean) {
                baseView.showBankInfo(bean);
            }

            @Override
            protected void OnFail(String error) {
                // The view is checked for null first, so an error that arrives after the view is
                // gone is dropped.
                if (baseView != null) {
                    baseView.showError(error);
                }
            }
        });
    }

    /**
     * 获取验证码, sent to the card owner's phone as {"mobile": phone}.
     */
    public void getSmsCode(String phone) {
        Map<String, Object> param = new HashMap<>();
        param.put("mobile", phone);
        // fastjson turns the map into JSON text, posted with media type application/json, whereas
        // bindBank passes its Map to the service directly.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new JSONObject(param).toJSONString());
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().getVerifyCode(body), new BaseObserver<BaseModel<String>>(baseView) {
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
     * 校验验证码, sent as {"mobile": phone, "code": smsCode}.
     */
    public void verifyCode(String smsCode, String phone) {
        Map<String, Object> param = new HashMap<>();
        param.put("mobile", phone);
        // A HashMap keeps no key order, so the JSON may list code before mobile; a JSON object
        // does not depend on key order.
        param.put("code", smsCode);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new JSONObject(param).toJSONString());
        // The reply goes to onVerifyCodeSuccess whatever its code, so the view decides whether the
        // code matched.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().verifyCode(body), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> bean) {
                baseView.onVerifyCodeSuccess(bean);
            }

            @Override
            protected void OnFail(String error) {
                if (baseView != null) {
                    baseView.showError(error);
                }
            }
        });
    }
}
