/*
 * Presenter for the merchant order detail screen. It loads one order by id, loads the express
 * companies and submits a shipment. getExpressCompany returns the company list tagged with the
 * orderId it was called with. deliverGoods posts expressId, orderId and shipCode as a JSON body.
 * Replies reach the view without a code check, failures go to showError, and both shipping calls
 * hide loading when they finish.
 */
package com.prirebex.qdz.merchant.order.present;

import com.alibaba.fastjson.JSONObject;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.merchant.order.bean.MerchantExpressCompanyBean;
import com.prirebex.qdz.merchant.order.bean.MerchantOrderDetailBean;
import com.prirebex.qdz.merchant.order.view.MerchantOrderDetailView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MerchantOrderDetailPresent extends BasePresenter<MerchantOrderDetailView> {
    public MerchantOrderDetailPresent(MerchantOrderDetailView baseView) {
        super(baseView);
    }

    //获取订单详情
    public void getMerchantOrderDetail(String orderId) {
        // Calls the one-argument getMerchantOrderDetail. The after-sale presenter uses a
        // two-argument form that adds groupType.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().getMerchantOrderDetail(orderId), new BaseObserver<BaseModel<MerchantOrderDetailBean>>(baseView) {


            @Override
            protected void OnSuccess(BaseModel<MerchantOrderDetailBean> data) {
                baseView.onGetMerchantOrderDetailSuccess(data);
            }

            @Override
            protected void OnFail(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }

        });
    }

    //获取快递公司
    public void getExpressCompany(final String orderId) {
        // The request carries no arguments; the orderId travels only through the closure to
        // onGetExpressCompanySuccess.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().getExpressCompany(), new BaseObserver<BaseModel<List<MerchantExpressCompanyBean>>>(baseView) {


            @Override
            protected void OnSuccess(BaseModel<List<MerchantExpressCompanyBean>> data) {
                baseView.hideLoading();
                // hideLoading runs before the view receives the list, so the indicator is already
                // gone when the view reacts to the data.
                baseView.onGetExpressCompanySuccess(orderId, data.getData());
            }

            @Override
            protected void OnFail(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                    baseView.hideLoading();
                }
            }

        });
    }

    //发货
    public void deliverGoods(String expressId, String orderId, String shipCode) {
        // A HashMap gives no key order, which does not matter for a JSON object body.
        HashMap<String, Object> map = new HashMap<>();
        map.put("expressId", expressId);
        map.put("orderId", orderId);
        map.put("shipCode", shipCode);
        JSONObject param = new JSONObject(map);
        // okhttp sends the serialized string with an application/json content type, rather than as
        // form or query fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toJSONString());
        addDisposable(RetrofitManager.getBaseUrlInstance(
                "https://shop.example/").getApiService().deliverGoods(body), new BaseObserver<BaseModel<String>>(baseView) {


            @Override
            protected void OnSuccess(BaseModel<String> data) {
                baseView.hideLoading();
                baseView.onDeliverGoodsSuccess(data);
            }

            @Override
            protected void OnFail(String errorMsg) {
                if (baseView != null) {
                    // The error is shown before loading is hidden. The after-sale detail presenter
                    // hides loading first.
                    baseView.showError(errorMsg);
                    baseView.hideLoading();
                }
            }

        });
    }
}
