/*
 * Sends the requests behind the merchant store profile screen: the address region list, image
 * uploads, the user center, creating or updating a store, and loading one merchant's stored data.
 * Each public method builds its call through RetrofitManager's API service and registers it with
 * BasePresenter's addDisposable or addFileDisposable. It answers through an anonymous observer
 * that calls back into the MerchantInfoView held as baseView. Store create, update and fetch
 * replies are checked for code 10000 before the view's success callback runs, while the region
 * list and user center replies are handed over whole.
 */
package com.prirebex.qdz.merchant.authentication.presenter;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.base.FileObserver;
import com.prirebex.qdz.base.ProgressRequestBody;
import com.prirebex.qdz.buyer.common.JsonAdderssBean;
import com.prirebex.qdz.buyer.mine.bean.UserCenter;
import com.prirebex.qdz.merchant.authentication.MerchantInfoBean;
import com.prirebex.qdz.merchant.authentication.view.MerchantInfoView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MultipartBody;

public class MerchantInfoPresenter extends BasePresenter<MerchantInfoView> {
    /**
     * The view passed here becomes baseView, which every observer below calls back into.
     */
    public MerchantInfoPresenter(MerchantInfoView baseView) {
        super(baseView);
    }


    /**
     * Fetches the region list and hands the whole BaseModel to onAdderJsonSuccess without looking
     * at its code; a failure hides the loading indicator and shows the message.
     */
    public void getAdderJson() {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().getAddressJson(), new BaseObserver<BaseModel<ArrayList<JsonAdderssBean>>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<ArrayList<JsonAdderssBean>> result) {
                baseView.onAdderJsonSuccess(result);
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


    /**
     * Uploads one image as a multipart part named file, with a folder parameter set to the current
     * time in milliseconds. code is never sent; it stays in the closure and comes back unchanged
     * in onUpLoadImgSuccess so the view can match the reply to the call.
     */
    public void uploadImage(File file, int code) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("folder", System.currentTimeMillis());
        ProgressRequestBody requestBody = new ProgressRequestBody(file, "image/jpg", baseView);
        // The file name is URL-encoded before it goes into the form data, so a name such as "a
        // b.jpg" is sent as "a+b.jpg".
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", URLEncoder.encode(file.getName()), requestBody);
        addFileDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().getUpload(params,body), new FileObserver(baseView) {
            @Override
            public void onSuccess(Object result) {
                if (baseView != null) {
                    baseView.hideLoading();
                    // The untyped result is cast to BaseModel and passed on together with the
                    // caller's code.
                    baseView.onUpLoadImgSuccess((BaseModel) result, code);
                }
            }

            @Override
            public void onError(String message) {
                if (baseView != null) {
                    baseView.hideLoading();
                    baseView.showError(message);
                }

            }
        });


    }

    /**
     * Loads the user center data and passes the whole reply to onUserCenterSuccess; on failure
     * only the error message is shown.
     */
    public void getUserCenter() {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().getUserCenter(), new BaseObserver<BaseModel<UserCenter>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<UserCenter> result) {
                baseView.onUserCenterSuccess(result);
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
     * Creates a store from the form values and the ids of three uploaded images, sending each
     * argument under a key with the same name as the parameter.
     */
    public void submitStoreData(String store_name, String store_ower_card, String store_telephone, String store_ower,
                                String store_address, int license_legal_idCard_image_id, int license_legal_idCard_imageback_id, int store_logo_id,
                                String province, String city, String district) {

        HashMap<String,Object> params = new HashMap<>();
        params.put("store_name",store_name);
        params.put("store_ower_card",store_ower_card);
        params.put("store_telephone",store_telephone);
        params.put("store_ower",store_ower);
        params.put("store_address",store_address);
        params.put("license_legal_idCard_image_id",license_legal_idCard_image_id);
        params.put("license_legal_idCard_imageback_id",license_legal_idCard_imageback_id);
        params.put("store_logo_id",store_logo_id);
        params.put("province",province);
        params.put("city",city);
        params.put("district",district);
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().addStore(params), new BaseObserver<BaseModel<String>>(){

            @Override
            protected void OnSuccess(BaseModel<String> result) {
                if (baseView != null) {
                    baseView.hideLoading();
                    // Only code 10000 counts as success; a reply with, for example, code 10001
                    // shows its own message through showError instead of calling addStoreSuccess.
                    if(result.getCode()== 10000){
                        baseView.addStoreSuccess();
                    }else{
                        baseView.showError(result.getMessage());
                    }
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

    /**
     * Builds the same request as submitStoreData plus an id key and sends it through the same
     * addStore call, so a success also ends in addStoreSuccess.
     */
    public void updateStoreData(String id,String store_name, String store_ower_card, String store_telephone, String store_ower,
                                String store_address, int license_legal_idCard_image_id, int license_legal_idCard_imageback_id, int store_logo_id,
                                String province, String city, String district) {

        HashMap<String,Object> params = new HashMap<>();
        params.put("store_name",store_name);
        params.put("store_ower_card",store_ower_card);
        params.put("store_telephone",store_telephone);
        params.put("store_ower",store_ower);
        params.put("store_address",store_address);
        params.put("license_legal_idCard_image_id",license_legal_idCard_image_id);
        params.put("license_legal_idCard_imageback_id",license_legal_idCard_imageback_id);
        params.put("store_logo_id",store_logo_id);
        params.put("province",province);
        params.put("city",city);
        params.put("district",district);
        params.put("id",id);
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().addStore(params), new BaseObserver<BaseModel<String>>(){

            @Override
            protected void OnSuccess(BaseModel<String> result) {
                if (baseView != null) {
                    baseView.hideLoading();
                    if(result.getCode()== 10000){
                        baseView.addStoreSuccess();
                    }else{
                        baseView.showError(result.getMessage());
                    }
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

    /**
     * Fetches one merchant's stored data by id and, on code 10000, unwraps it so the view receives
     * the MerchantInfoBean alone rather than the BaseModel.
     */
    public void getMerchantInfo(String id) {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().getMerchantInfo(id), new BaseObserver<BaseModel<MerchantInfoBean>>(){

            @Override
            protected void OnSuccess(BaseModel<MerchantInfoBean> result) {
                if (baseView != null) {
                    baseView.hideLoading();
                    if(result.getCode()== 10000){
                        baseView.getMerchantInfoSuccess(result.getData());
                    }else{
                        baseView.showError(result.getMessage());
                    }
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
}
