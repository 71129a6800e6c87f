/*
 * Backs the goods-distribution settings screen. It loads the current settings, restores a goods
 * title or its photos from the server, saves edited settings and uploads images. Saving turns a
 * HashMap into a fastjson JSONObject and sends it as an application/json request body. Uploads
 * pack files into a multipart form and send it to a separate gateway host through
 * addFileDisposable with a FileObserver. Every success handler hides loading, forwards the data
 * only on code 10000 and otherwise shows the server message.
 */
package com.prirebex.qdz.merchant.main.present;

import com.alibaba.fastjson.JSONObject;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.base.FileObserver;
import com.prirebex.qdz.buyer.cultural.bean.CulturalPublishUploadPicBean;
import com.prirebex.qdz.merchant.main.bean.MerchantGoodsDistributionBean;
import com.prirebex.qdz.merchant.main.view.MerchantGoodsDistributionView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MerchantGoodsDistributionPresenter extends BasePresenter<MerchantGoodsDistributionView> {
    public MerchantGoodsDistributionPresenter(MerchantGoodsDistributionView baseView) {
        super(baseView);
    }

    /**
     * Loads the distribution settings for one goodsId. Only o.getData() reaches
     * onGetDistributionSettingSuccess, so the view receives the bean rather than the wrapper.
     */
    public void getDistributionSetting(String goodsId) {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.shop.example/").getApiService().getDistributionSetting(
                goodsId
        ), new BaseObserver<BaseModel<MerchantGoodsDistributionBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<MerchantGoodsDistributionBean> o) {

                baseView.hideLoading();

                if (o.getCode() == 10000) {
                    baseView.onGetDistributionSettingSuccess(o.getData());
                } else {
                    baseView.showError(o.getMessage());
                }

            }

            @Override
            protected void OnFail(String e) {
                if (baseView != null) {
                    baseView.hideLoading();
                    baseView.showError(e);
                }
            }
        });
    }

    /**
     * Asks the server to restore the goods title for goodsId. The response's String data is
     * forwarded to onRestoreGoodsTitleSuccess.
     */
    public void restoreGoodsTitle(String goodsId) {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.shop.example/").getApiService().restoreGoodsTitle(
                goodsId
        ), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> o) {

                baseView.hideLoading();

                if (o.getCode() == 10000) {
                    baseView.onRestoreGoodsTitleSuccess(o.getData());
                } else {
                    baseView.showError(o.getMessage());
                }

            }

            @Override
            protected void OnFail(String e) {
                if (baseView != null) {
                    baseView.hideLoading();
                    baseView.showError(e);
                }
            }
        });
    }

    /**
     * Same pattern for photos, except the data is a list of strings and goes to
     * onRestoreGoodsPhotoSuccess.
     */
    public void restoreGoodsPhoto(String goodsId) {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.shop.example/").getApiService().restoreGoodsPhoto(
                goodsId
        ), new BaseObserver<BaseModel<List<String>>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<List<String>> o) {

                baseView.hideLoading();

                if (o.getCode() == 10000) {
                    baseView.onRestoreGoodsPhotoSuccess(o.getData());
                } else {
                    baseView.showError(o.getMessage());
                }

            }

            @Override
            protected void OnFail(String e) {
                if (baseView != null) {
                    baseView.hideLoading();
                    baseView.showError(e);
                }
            }
        });
    }

    /**
     * Sends the distribution settings as a JSON body.
     */
    public void saveDistributionSetting(HashMap<String, Object> map) {

        // Wraps the caller's map so that toJSONString can produce the body text. Keys and values
        // are sent as the map holds them, with no checks added here.
        JSONObject jsonObject = new JSONObject(map);

        // The media type is set to application/json explicitly, so the server receives a JSON body
        // rather than form fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.shop.example/").getApiService().saveDistributionSetting(
                body
        ), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> o) {

                baseView.hideLoading();

                if (o.getCode() == 10000) {
                    baseView.onSaveDistributionSettingSuccess(o.getData());
                } else {
                    baseView.showError(o.getMessage());
                }

            }

            @Override
            protected void OnFail(String e) {
                if (baseView != null) {
                    baseView.showError(e);
                    baseView.hideLoading();
                }

            }
        });
    }


    /**
     * Builds one multipart form with a part named "file" for each image, labelled image/png
     * whatever its real format, with the file's own name as the upload filename. For example,
     * a.jpg and b.png give two "file" parts named a.jpg and b.png, both typed image/png. An empty
     * list builds a form with no file parts.
     */
    public void getUploadCulturePic(List<File> imgList) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        for (int i = 0; i < imgList.size(); i++) {
            File file = imgList.get(i);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
            builder.addFormDataPart("file", file.getName(), requestBody);
        }
        // Only the parts are kept, because the upload endpoint takes a part list rather than a
        // finished body.
        List<MultipartBody.Part> parts = builder.build().parts();

        // Uploads go to the gateway host rather than the API host, and they are tracked through
        // addFileDisposable with a FileObserver instead of BaseObserver.
        addFileDisposable(RetrofitManager.getBaseUrlInstance("https://gateway.shop.example/", 180).getApiService().getUploadCulturePic(
                parts
        ), new FileObserver(baseView) {
            @Override
            public void onSuccess(Object o) {
                if (baseView != null) {
                    baseView.hideLoading();
                    // FileObserver delivers a plain Object, so it is cast to the expected model.
                    // The generic parameter is unchecked at run time.
                    BaseModel<CulturalPublishUploadPicBean> data = (BaseModel<CulturalPublishUploadPicBean>) o;
                    if (data.getCode() == 10000) {
                        baseView.onUpLoadImgSuccess(data.getData());
                    } else {
                        baseView.showError(data.getMessage());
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


}
