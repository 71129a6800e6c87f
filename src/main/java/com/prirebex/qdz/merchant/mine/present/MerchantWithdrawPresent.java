/*
 * Handles the store withdrawal screen: it loads the bank account that payouts go to and submits a
 * withdrawal request. The account request forwards its BaseModel to onGetBankAccountInfoSuccess.
 * The request is sent as a JSON body, and its failure goes to onApplyWithdrawFailed rather than
 * the shared showError.
 */
package com.prirebex.qdz.merchant.mine.present;

import com.alibaba.fastjson.JSONObject;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.merchant.mine.bean.MerchantWithdrawBean;
import com.prirebex.qdz.merchant.mine.view.MerchantWithdrawView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MerchantWithdrawPresent extends BasePresenter<MerchantWithdrawView> {

    public MerchantWithdrawPresent(MerchantWithdrawView view) {
        super(view);
    }

    /**
     * 店铺提现银行信息
     */
    public void getBankAccountInfo() {
        // No parameters. The full BaseModel goes to onGetBankAccountInfoSuccess and failures go to
        // showError.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().getBankAccountInfo(),
                new BaseObserver<BaseModel<MerchantWithdrawBean>>(baseView) {
                    @Override
                    protected void OnSuccess(BaseModel<MerchantWithdrawBean> data) {
                        baseView.onGetBankAccountInfoSuccess(data);
                    }

                    @Override
                    protected void OnFail(String msg) {
                        if (baseView != null) {
                            baseView.showError(msg);
                        }
                    }
                });
    }

    /**
     * 店铺提现申请
     */
    public void applyWithdraw(String withdrawAmount) {
        // The amount is kept as the caller's string, so it is written as a JSON string value
        // rather than a number.
        HashMap<String, Object> map = new HashMap<>();
        map.put("withdrawAmount", withdrawAmount);
        JSONObject jsonObject = new JSONObject(map);
        // The map becomes a JSON body sent with type application/json. For example, "100.00" gives
        // {"withdrawAmount":"100.00"}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().applyWithdraw(body),
                new BaseObserver<BaseModel<String>>(baseView) {
                    @Override
                    protected void OnSuccess(BaseModel<String> data) {
                        baseView.onApplyWithdrawSuccess(data);
                    }

                    @Override
                    protected void OnFail(String msg) {
                        // Failure uses a dedicated callback so the view can react to a rejected
                        // withdrawal differently from other errors.
                        if (baseView != null) {
                            baseView.onApplyWithdrawFailed(msg);
                        }
                    }
                });
    }
}
