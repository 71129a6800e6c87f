/*
 * Carries out the server calls of merchant verification for a MerchantAuthenticationView. Each
 * public method builds a request through RetrofitManager's API service, hands it to BasePresenter
 * via addDisposable or addFileDisposable, and reports the result through the view's callbacks.
 * Several success handlers treat business code 10000 as success and route any other code's message
 * to showError; transport failures arrive in OnFail or onError. There are two upload paths:
 * getUpLoadImg streams a path through UploadImageBody with per-slot progress, and uploadImage
 * sends a File through ProgressRequestBody and echoes the caller's code back.
 */
package com.prirebex.qdz.merchant.authentication.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.base.FileObserver;
import com.prirebex.qdz.base.ProgressRequestBody;
import com.prirebex.qdz.buyer.ambassador.bean.IdentityAuthenticationIdCardInfoBean;
import com.prirebex.qdz.buyer.ambassador.http.UploadImageBody;
import com.prirebex.qdz.buyer.mine.bean.UploadImaBean;
import com.prirebex.qdz.buyer.mine.bean.UserCenter;
import com.prirebex.qdz.merchant.authentication.bean.MerchantAuthenticationBean;
import com.prirebex.qdz.merchant.authentication.view.MerchantAuthenticationView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MerchantAuthenticationPresenter extends BasePresenter<MerchantAuthenticationView> {
    public MerchantAuthenticationPresenter(MerchantAuthenticationView baseview) {
        super(baseview);
    }

    /**
     * The whole response model is passed on without checking its business code, leaving that to
     * the view.
     */
    public void getUserCenter() {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService()
                .getUserCenter(), new BaseObserver<BaseModel<UserCenter>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<UserCenter> bean) {
                baseView.onUserCenterSuccess(bean);
            }

            @Override
            protected void OnFail(String message) {
                if (baseView != null) {
                    baseView.showError(message);
                }
            }
        });
    }


    /**
     * The id tags every progress, success and failure callback, so the caller can tell which of
     * several images the event concerns.
     */
    public void getUpLoadImg(final int id, String strImgPath) {
        /**
         * 专门用来更新图像的body体
         */
        UploadImageBody.Builder builder = new UploadImageBody.Builder();
        builder.withFilePath(strImgPath);
        builder.withListener(new UploadImageBody.ProgressListener() {
            @Override
            public void onProgress(long bytesWritten, long contentLength) {
                // Percent from the byte ratio: 512 of 2048 bytes gives 0.25 × 100 = 25. A
                // contentLength of 0 makes the double quotient NaN or infinite, which the int cast
                // turns into 0 or Integer.MAX_VALUE.
                int progress = (int) (bytesWritten / (double) contentLength * 100);
                //更新进度条
                // Written on the upload's thread: the view hears of it on the main thread.
                AndroidSchedulers.mainThread().scheduleDirect(() -> baseView.onUpLoadImgProgress(id, progress));
                Log.d("OkHttp", "getUpLoadImg" + "-------" + progress + "%");
            }
        });

        HashMap<String, Object> map = new HashMap<>();
        // The folder value is the current time in milliseconds, so calls made at different moments
        // send different folder values.
        map.put("folder", System.currentTimeMillis());
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().getUpload(map, builder.buildPart()), new BaseObserver<BaseModel<UploadImaBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<UploadImaBean> bean) {
                // Success passes the id and the full model on without a code check.
                baseView.onUpLoadImgSuccess(id,bean);
            }

            @Override
            protected void OnFail(String message) {
                if (baseView != null) {
                    baseView.showError(message);
                    // After the error message, the view learns which slot failed so it can reset
                    // that one.
                    baseView.onUpLoadImgFailure(id);
                }
            }
        });
    }

    /**
     * 图片上传
     *
     * @param filePic 图片
     */
    public void uploadImage(File filePic, final int code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("folder", System.currentTimeMillis());
        // The file name is URL-encoded with the platform default charset, and the content type is
        // fixed at "image/jpg" whatever the file holds. ProgressRequestBody is given the view so
        // it can report progress.
        MultipartBody.Part uploadImageFile = MultipartBody.Part.createFormData("file", URLEncoder.encode(filePic.getName()), new ProgressRequestBody(filePic, "image/jpg", baseView));
        // This path uses addFileDisposable and a FileObserver, whose callbacks are the lower-case
        // onSuccess and onError.
        addFileDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().getUpload(map, uploadImageFile), new FileObserver<BaseModel<UploadImaBean>>(baseView) {
            @Override
            public void onSuccess(BaseModel<UploadImaBean> bean) {
                if (baseView != null) {
                    // The loading indicator is closed on both outcomes; code is echoed back so the
                    // caller knows which request finished.
                    baseView.hideLoading();
                    baseView.onUpLoadImgSuccess(bean, code);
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
     * 根据身份证号找用户信息、
     *
     * @param idCardNo 证件号
     * @param type     证件类型
     */
    public void getIdCardInfoFromYpt(String idCardNo, int type) {

        // Both the ID number and its type go to the server unchanged.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().getIdCardInfoFromYpt(idCardNo, type), new BaseObserver<BaseModel<IdentityAuthenticationIdCardInfoBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<IdentityAuthenticationIdCardInfoBean> bean) {
                // 10000 is the business success code; any other code shows the server's message.
                if (bean.getCode() == 10000) {
                    baseView.onGetIdCardInfoFromYptSuccess(bean);
                } else {
                    baseView.showError(bean.getMessage());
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

    /**
     * 银行卡信息识别（ocr）
     */
    public void bankCardDiscern(String strCardNo) {
        // Sends the card number text and receives a String payload that the view gets only when
        // the code is 10000.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().bankCardDiscern(strCardNo), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> bean) {
                if (bean.getCode() == 10000) {
                    baseView.onBankCardDiscernSuccess(bean);
                } else {
                    baseView.showError(bean.getMessage());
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

    /**
     * 体验官申请/店铺认证
     *
     * @param map 申请参数
     */
    public void applyStore(Map<String, Object> map) {
        // The map is turned into a JSON string by fastjson and posted as an application/json body,
        // so keys and values go out exactly as the caller put them.
        JSONObject jsonObj = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObj.toJSONString());
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().applyStore(body), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> bean) {
                // Loading is hidden before the code check, so it closes for both accepted and
                // rejected applications.
                baseView.hideLoading();
                if (bean.getCode() == 10000) {
                    baseView.onApplyStoreSuccess(bean);
                } else {
                    baseView.showError(bean.getMessage());
                }
            }

            @Override
            protected void OnFail(String message) {
                if (baseView != null) {
                    baseView.hideLoading();
                    baseView.showError(message);
                }
            }
        });
    }

    /**
     * 获取商铺认证信息
     */
    public void getStoreAuthData() {
        // Fetches the stored verification data as a MerchantAuthenticationBean; the loading
        // indicator is closed on every outcome, and only code 10000 reaches
        // onGetStoreAuthDataSuccess.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().getStoreAuthData(), new BaseObserver<BaseModel<MerchantAuthenticationBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<MerchantAuthenticationBean> bean) {
                baseView.hideLoading();
                if (bean.getCode() == 10000) {
                    baseView.onGetStoreAuthDataSuccess(bean);
                } else {
                    baseView.showError(bean.getMessage());
                }
            }

            @Override
            protected void OnFail(String message) {
                if (baseView != null) {
                    baseView.hideLoading();
                    baseView.showError(message);
                }
            }
        });
    }
}
