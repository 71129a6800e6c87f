/*
 * Runs the two steps of paying through the service for a fixed base URL. getYptToken stores the
 * returned token and authCode in SPStaticUtils before it tells the view, so they are in place when
 * payOrder is sent. payOrder posts payId, platformCode and payMoney as a JSON body and turns the
 * untyped reply data into a PayBean. In both steps, success needs code 10000 and non-null data;
 * otherwise the server message goes to showError, as does any failed call.
 */
package com.prirebex.qdz.buyer.order.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPStaticUtils;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.order.PayView;
import com.prirebex.qdz.buyer.order.bean.PayBean;
import com.prirebex.qdz.buyer.order.bean.TokenCodeBean;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Paying an order: the platform's pay token first, then the pay confirmation, which TokenInterceptor
 * sends with that token (NeedPayToken).
 */
public class PayPresent extends BasePresenter<PayView> {

    public PayPresent(PayView baseView) {
        super(baseView);
    }

    //获取支付token
    public void getYptToken() {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().getYptToken(),
                new BaseObserver<BaseModel<TokenCodeBean>>(baseView) {
                    @Override
                    protected void OnSuccess(BaseModel<TokenCodeBean> model) {
                        if (baseView != null) {
                            // A 10000 reply with null data is treated as a failure, so nothing is
                            // stored and the view only gets the message.
                            if (model.getCode() == 10000 && model.getData() != null) {
                                // The keys TokenInterceptor reads for NeedPayToken requests.
                                SPStaticUtils.put("pay_token", model.getData().token);
                                // Both values are stored before the callback, so a payOrder
                                // started from onYptTokenSuccess already finds them.
                                SPStaticUtils.put("authCode", model.getData().authCode);
                                baseView.onYptTokenSuccess(model.getData());
                            } else {
                                baseView.showError(model.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void OnFail(String message) {
                        if (baseView != null) {
                            baseView.showError(message);
                        }
                    }
                });
    }

    //支付确认
    public void payOrder(String payId, String platformCode, double payMoney) {
        Map<String, Object> param = new HashMap<>();
        param.put("payId", payId);
        param.put("platformCode", platformCode);
        param.put("payMoney", payMoney);
        // For example, payId "p1", platformCode "c" and payMoney 12.5 become a body with those
        // three keys and payMoney as a number. Key order follows the HashMap and carries no
        // meaning.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new JSONObject(param).toJSONString());
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().payOrder(body),
                new BaseObserver<BaseModel<Object>>(baseView) {
                    @Override
                    protected void OnSuccess(BaseModel<Object> model) {
                        if (baseView != null) {
                            if (model.getCode() == 10000 && model.getData() != null) {
                                // The data arrives without a type, so it is written back to JSON
                                // and read again as a PayBean.
                                baseView.onPayOrderSuccess(JSON.parseObject(JSON.toJSONString(model.getData()), PayBean.class));
                            } else {
                                baseView.showError(model.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void OnFail(String message) {
                        if (baseView != null) {
                            baseView.showError(message);
                        }
                    }
                });
    }
}
