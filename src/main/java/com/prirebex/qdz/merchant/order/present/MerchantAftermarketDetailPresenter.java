/*
 * Presenter for the merchant after-sale detail screen. It loads an order's detail, loads the
 * after-sale record for a return, and submits the merchant's handling of a return. Each method
 * builds one request on the API service at a fixed base URL and registers it with a BaseObserver
 * through addDisposable. Replies come back through the shared baseView. A response code of 10000
 * goes to the view's matching success callback, and any other code or a transport failure goes to
 * showError.
 */
package com.prirebex.qdz.merchant.order.present;

import com.alibaba.fastjson.JSONObject;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.merchant.order.bean.MerchantAftermarketInfoBean;
import com.prirebex.qdz.merchant.order.bean.MerchantOrderDetailBean;
import com.prirebex.qdz.merchant.order.view.MerchantAftermarketDetailView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MerchantAftermarketDetailPresenter extends BasePresenter<MerchantAftermarketDetailView> {
    public MerchantAftermarketDetailPresenter(MerchantAftermarketDetailView baseView) {
        super(baseView);
    }

    //获取订单详情
    public void getMerchantOrderDetail(String orderId,String groupType) {
        // Uses the two-argument getMerchantOrderDetail with groupType as a String.
        // MerchantOrderDetailPresent calls the one-argument form with only the orderId.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().getMerchantOrderDetail(orderId,groupType), new BaseObserver<BaseModel<MerchantOrderDetailBean>>(baseView) {


            @Override
            protected void OnSuccess(BaseModel<MerchantOrderDetailBean> data) {
                // Only code 10000 reaches onGetMerchantOrderDetailSuccess. For any other code the
                // server's message is shown instead, so the view never receives a rejected reply
                // as data.
                if (data.getCode() == 10000) {
                    baseView.onGetMerchantOrderDetailSuccess(data);
                } else {
                    baseView.showError(data.getMessage());
                }
            }

            @Override
            protected void OnFail(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }

        });
    }

    //商家处理售后退货
    public void storeReturnGoods(Map<String,Object>map) {
        // The caller's map becomes the JSON object as it is, so the caller decides every field
        // name and value the server receives.
        JSONObject param = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param.toJSONString());
        addDisposable(RetrofitManager.getBaseUrlInstance(
                "https://shop.example/").getApiService().storeReturnGoods(body), new BaseObserver<BaseModel<String>>(baseView) {



            @Override
            protected void OnSuccess(BaseModel<String> data) {
                // Loading is hidden before the code is checked, so it clears on both accepted and
                // rejected replies. This method hides loading but never shows it.
                baseView.hideLoading();
                if (data.getCode()==10000){
                    baseView.onStoreReturnGoodsSuccess(data);
                }else {
                    baseView.showError(data.getMessage());
                }
            }

            @Override
            protected void OnFail(String errorMsg) {
                if (baseView != null) {
                    baseView.hideLoading();
                    baseView.showError(errorMsg);
                }
            }

        });
    }

    //获取售后详情
    public void getAftermarketInfo(String returnId,int groupType) {
        // Here groupType is an int, while getMerchantOrderDetail takes it as a String. The same
        // 10000 rule then decides between the success callback and showError.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().getAftermarketInfo(returnId,groupType), new BaseObserver<BaseModel<MerchantAftermarketInfoBean>>(baseView) {


            @Override
            protected void OnSuccess(BaseModel<MerchantAftermarketInfoBean> data) {
                if (data.getCode() == 10000) {
                    baseView.onGetAftermarketInfoSuccess(data);
                } else {
                    baseView.showError(data.getMessage());
                }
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
