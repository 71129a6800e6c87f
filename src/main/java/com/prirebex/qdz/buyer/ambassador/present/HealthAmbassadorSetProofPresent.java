/*
 * Runs the network calls for the payment-code screen and reports each outcome to the view. Every
 * request treats only a response code of 10000 as success and passes any other code's message to
 * showError, and transport failures also go to showError. The view chains these calls: upload a
 * picture, store its URL as the user's payment code, then save the redemption.
 */
package com.prirebex.qdz.buyer.ambassador.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.base.FileObserver;
import com.prirebex.qdz.buyer.ambassador.view.HealthAmbassadorSetProofView;
import com.prirebex.qdz.buyer.cultural.bean.CulturalPublishUploadPicBean;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;
import com.prirebex.qdz.utils.MyAppUtils;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HealthAmbassadorSetProofPresent extends BasePresenter<HealthAmbassadorSetProofView> {

    public HealthAmbassadorSetProofPresent(HealthAmbassadorSetProofView baseView) {
        super(baseView);
    }

    /**
     * 上传图片
     */
    public void getUploadCulturePic(List<File> filesUrl) {
        // Each file becomes a form part named "file" with its own file name and an image/png media
        // type, whatever its actual format.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < filesUrl.size(); i++) {
            File imgFile = filesUrl.get(i);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), imgFile);
            builder.addFormDataPart("file", imgFile.getName(), requestBody);
        }
        List<MultipartBody.Part> parts = builder.build().parts();
        // The upload goes to a separate gateway host built with an extra argument of 180. It is
        // registered through addFileDisposable with a FileObserver, not the BaseObserver the other
        // calls use.
        addFileDisposable(RetrofitManager.getBaseUrlInstance("https://gateway.mall.example/", 180).getApiService()
                .getUploadCulturePic(parts), new FileObserver(baseView) {
            @Override
            public void onSuccess(Object object) {
                if (baseView != null) {
                    baseView.hideLoading();
                    // The observer hands back an untyped object, so it is cast to BaseModel and
                    // its data to the upload bean; a response of another shape would throw a
                    // ClassCastException here.
                    BaseModel model = (BaseModel) object;
                    if (model.getCode() == 10000) {
                        baseView.onUpLoadImgSuccess((CulturalPublishUploadPicBean) model.getData());
                    } else {
                        baseView.showError(model.getMessage());
                    }
                }
            }

            @Override
            public void onError(String e) {
                if (baseView != null) {
                    baseView.hideLoading();
                    baseView.showError(e);
                }
            }
        });
    }


    /**
     * 获取会员微信收款码
     */
    public void getUserWxPaymentCodeUrl() {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.mall.example/").getApiService()
                .getUserWxPaymentCodeUrl(), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> model) {
                // hideLoading runs for every server code before the result is dispatched, so the
                // view's initial loading state ends either way.
                baseView.hideLoading();
                if (model.getCode() == 10000) {
                    baseView.onGetUserWxPaymentCodeUrlSuccess(model.getData());
                } else {
                    baseView.showError(model.getMessage());
                }
            }

            @Override
            protected void OnFail(String msg) {
                // On a transport failure the error is shown first, then the loading indicator is
                // hidden.
                if (baseView != null) {
                    baseView.showError(msg);
                    baseView.hideLoading();
                }
            }
        });
    }

    /**
     * 维护会员微信收款码
     */
    public void updateUserWxPaymentCodeUrl(String paymentCodeUrl) {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.mall.example/").getApiService()
                .updateUserWxPaymentCodeUrl(paymentCodeUrl), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> model) {
                baseView.hideLoading();
                if (model.getCode() == 10000) {
                    // The server's data is forwarded, but the view continues to the redemption
                    // save without reading it.
                    baseView.onUpdateUserWxPaymentCodeUrlSuccess(model.getData());
                } else {
                    baseView.showError(model.getMessage());
                }
            }

            @Override
            protected void OnFail(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                    baseView.hideLoading();
                }
            }
        });
    }


    /**
     * 回购核销接口
     */
    public void saveHealthExchangeByUseId(String exchangeId, int healthCardExchangeStatus) {
        // The current user id is read at call time and sent with the exchange id and status.
        String userId = MyAppUtils.getUserId();
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.mall.example/").getApiService()
                .saveHealthExchangeByUseId(exchangeId, healthCardExchangeStatus, userId), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> model) {
                // This callback hides no loading indicator; on success the view finishes itself,
                // which closes the screen.
                if (model.getCode() == 10000) {
                    baseView.onSaveHealthExchangeByUseId(model);
                } else {
                    baseView.showError(model.getMessage());
                }
            }

            @Override
            protected void OnFail(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }


}
