/*
 * Presenter for a merchant sub-order list. It loads orders with a caller-built query map, loads
 * the express companies and submits a shipment. The express-company lookup carries the orderId
 * through to its callback, so the view gets the company list paired with the order it was
 * requested for. None of the success handlers here check the response code, and failures go to
 * showError.
 */
package com.prirebex.qdz.merchant.order.present;

import com.alibaba.fastjson.JSONObject;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.merchant.order.bean.MerchantExpressCompanyBean;
import com.prirebex.qdz.merchant.order.bean.MerchantOrderChildListBean;
import com.prirebex.qdz.merchant.order.view.MerchantOrderChildView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MerchantOrderChildPresent extends BasePresenter<MerchantOrderChildView> {
    public MerchantOrderChildPresent(MerchantOrderChildView baseView) {
        super(baseView);
    }

    //获取分订单列表
    public void getStoreOrderList(Map<String, Object> map) {
        // The map is handed to the API unchanged, so its keys and values are whatever the caller
        // supplies.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().getStoreOrderList(map), new BaseObserver<BaseModel<MerchantOrderChildListBean>>(baseView) {


            @Override
            protected void OnSuccess(BaseModel<MerchantOrderChildListBean> data) {
                baseView.onGetStoreOrderListSuccess(data);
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
        // orderId is not sent to the server. It is final so the anonymous observer can capture it
        // and return it alongside the company list.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().getExpressCompany(), new BaseObserver<BaseModel<List<MerchantExpressCompanyBean>>>(baseView) {


            @Override
            protected void OnSuccess(BaseModel<List<MerchantExpressCompanyBean>> data) {
                baseView.hideLoading();
                // Only the payload list is passed on, so the view never sees this reply's code or
                // message.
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
        // The three delivery values are gathered under the exact keys expressId, orderId and
        // shipCode, then serialized to a JSON string.
        HashMap<String, Object> map = new HashMap<>();
        map.put("expressId", expressId);
        map.put("orderId", orderId);
        map.put("shipCode", shipCode);
        JSONObject param = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toJSONString());
        addDisposable(RetrofitManager.getBaseUrlInstance(
                "https://shop.example/").getApiService().deliverGoods(body), new BaseObserver<BaseModel<String>>(baseView) {


            @Override
            protected void OnSuccess(BaseModel<String> data) {
                // Loading is hidden on success here and also on failure below, where the error is
                // shown first.
                baseView.hideLoading();
                baseView.onDeliverGoodsSuccess(data);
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

}
