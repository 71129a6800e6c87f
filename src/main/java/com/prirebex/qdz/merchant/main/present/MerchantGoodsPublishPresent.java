/*
 * Feeds the goods publish and edit screen. It loads a store-owned goods record for editing, saves
 * specification names and their property values, uploads images and saves the finished goods as
 * JSON. The edit and specification-name calls add the current user id from MyAppUtils, but
 * saveGoodsSpecProperty does not. Results return through MerchantGoodsPublishView callbacks, with
 * code 10000 as the only success code and the server message shown otherwise. Only the upload and
 * the final save call hideLoading; the edit and specification calls never touch the loading
 * indicator.
 */
package com.prirebex.qdz.merchant.main.present;

import com.alibaba.fastjson.JSONObject;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.base.FileObserver;
import com.prirebex.qdz.buyer.cultural.bean.CulturalPublishUploadPicBean;
import com.prirebex.qdz.merchant.main.bean.MerchantGoodsPublishEditBean;
import com.prirebex.qdz.merchant.main.view.MerchantGoodsPublishView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;
import com.prirebex.qdz.utils.MyAppUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MerchantGoodsPublishPresent extends BasePresenter<MerchantGoodsPublishView> {
    public MerchantGoodsPublishPresent(MerchantGoodsPublishView baseView) {
        super(baseView);
    }

    /**
     * Loads a goods record for editing with the current user id. A non-10000 code returns early,
     * so onGetStoreOwnGoodsEditSuccess fires only for a successful response.
     */
    public void getStoreOwnGoodsEdit(String goodsId) {

        String userId = MyAppUtils.getUserId();

        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.shop.example/").getApiService().getStoreOwnGoodsEdit(
                goodsId,
                userId
        ), new BaseObserver<BaseModel<MerchantGoodsPublishEditBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<MerchantGoodsPublishEditBean> o) {
                if (o.getCode() != 10000) {
                    baseView.showError(o.getMessage());
                    return;
                }
                baseView.onGetStoreOwnGoodsEditSuccess(o.getData());
            }

            @Override
            protected void OnFail(String e) {
                if (baseView != null) {
                    baseView.showError(e);
                }
            }
        });
    }





    /**
     * Saves a specification string together with the current user id. On success, the response's
     * String data goes to onSaveGoodsSpecificationSuccess.
     */
    public void saveGoodsSpecification(String specification) {

        String userId = MyAppUtils.getUserId();

        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.shop.example/").getApiService().saveGoodsSpecification(
                specification,
                userId
        ), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> o) {
                if (o.getCode() != 10000) {
                    baseView.showError(o.getMessage());
                } else {
                    baseView.onSaveGoodsSpecificationSuccess(o.getData());
                }

            }

            @Override
            protected void OnFail(String e) {
                if (baseView != null) {
                    baseView.showError(e);
                }
            }
        });
    }


    /**
     * name and pos are never sent to the server. They are captured by the observer and handed back
     * unchanged with the result, so the caller can match each reply to its request. For example,
     * saveGoodsSpecProperty("Colour", 2, spec, "Red") succeeds as
     * onSaveGoodsSpecPropertySuccess("Colour", 2, data).
     */
    public void saveGoodsSpecProperty(String name, int pos, String specification, String propertyValue) {

        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.shop.example/").getApiService().saveGoodsSpecProperty(
                specification,
                propertyValue
        ), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> o) {
                if (o.getCode() != 10000) {
                    baseView.showError(o.getMessage());
                } else {
                    baseView.onSaveGoodsSpecPropertySuccess(name, pos, o.getData());
                }

            }

            @Override
            protected void OnFail(String e) {
                if (baseView != null) {
                    baseView.showError(e);
                }
            }
        });
    }

    /**
     * Builds one "file" part per image, each typed image/png and named after its file, then sends
     * only the part list to the gateway host through addFileDisposable.
     */
    public void getUploadCulturePic(List<File> imgList) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        for (int i = 0; i < imgList.size(); i++) {
            File file = imgList.get(i);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
            builder.addFormDataPart("file", file.getName(), requestBody);
        }
        List<MultipartBody.Part> parts = builder.build().parts();

        addFileDisposable(RetrofitManager.getBaseUrlInstance("https://gateway.shop.example/", 180).getApiService().getUploadCulturePic(
                parts
        ), new FileObserver(baseView) {
            @Override
            public void onSuccess(Object o) {
                if (baseView != null) {
                    baseView.hideLoading();
                    // The FileObserver result arrives as Object and is cast to the upload model.
                    // The generic parameter is not checked at run time.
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


    /**
     * Serialises the goods map with fastjson into an application/json body. A 10000 reply passes
     * its String data to onSaveStoreGoodsSuccess, and any other code shows the server message.
     */
    public void saveStoreGoods(HashMap<String, Object> map) {

        JSONObject jsonObject = new JSONObject(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.shop.example/").getApiService().saveStoreGoods(
                body
        ), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> o) {

                baseView.hideLoading();

                if (o.getCode() == 10000) {
                    baseView.onSaveStoreGoodsSuccess(o.getData());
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

}
