/*
 * Presenter for a team settings screen: it loads the current distribution team, uploads picked
 * image files, and submits team edits. Each result goes to a ClusterSettingsView. Each request is
 * built from an API service on a base URL and registered with addDisposable or addFileDisposable
 * from BasePresenter. Each callback hides the view's loading state before passing on the result or
 * the error message. The image upload uses its own base URL and a FileObserver whose untyped
 * response is cast to the upload bean; the other two calls use BaseObserver with typed models.
 */
package com.prirebex.qdz.buyer.mine.present;

import com.alibaba.fastjson.JSONObject;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.base.FileObserver;
import com.prirebex.qdz.buyer.cultural.bean.CulturalPublishUploadPicBean;
import com.prirebex.qdz.buyer.mine.bean.DistributionTeamBean;
import com.prirebex.qdz.buyer.mine.view.ClusterSettingsView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ClusterSettingsPresent extends BasePresenter<ClusterSettingsView> {


    public ClusterSettingsPresent(ClusterSettingsView view) {
        super(view);
    }

    /**
     * Fetches the team and passes the whole BaseModel, not just its data, to the view unchanged.
     */
    public void getDistributionTeam() {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop-api.example/")
                .getApiService().getDistributionTeam(), new BaseObserver<BaseModel<DistributionTeamBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<DistributionTeamBean> mCulturalBannerPicBeanBaseModel) {
                baseView.hideLoading();
                baseView.onGetDistributionTeamSuccess(mCulturalBannerPicBeanBaseModel);
            }

            @Override
            protected void OnFail(String msg) {
                if (baseView != null) {
                    baseView.hideLoading();
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * Builds one multipart form from every file. Each file becomes a part named "file" with the
     * file's own name and an image/png media type, whatever its real format. An empty list makes
     * build() throw IllegalStateException, since OkHttp needs at least one part.
     */
    public void getUploadCulturePic(List<File> fileList) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < fileList.size(); i++) {
            File file = fileList.get(i);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
            builder.addFormDataPart("file", file.getName(), requestBody);
        }
        // Only the list of parts is handed to the API method; the built body itself is not sent.
        List<MultipartBody.Part> parts = builder.build().parts();
        // Uses a separate upload base URL, with an extra argument of 180 that the other calls do
        // not pass.
        addFileDisposable(RetrofitManager.getBaseUrlInstance("https://upload-gateway.example/", 180).getApiService()
                .getUploadCulturePic(parts), new FileObserver(baseView) {
            @Override
            public void onSuccess(Object response) {
                if (baseView != null) {
                    baseView.hideLoading();
                    // The FileObserver hands over a plain Object, so this is an unchecked cast; a
                    // response of another type would throw ClassCastException here.
                    BaseModel<CulturalPublishUploadPicBean> mImgBeanBaseModel = (BaseModel<CulturalPublishUploadPicBean>) response;
                    // Only code 10000 counts as success, and then just the data bean goes on; any
                    // other code shows the server's message instead.
                    if (mImgBeanBaseModel.getCode() == 10000) {
                        baseView.onUpLoadImgSuccess(mImgBeanBaseModel.getData());
                    } else {
                        baseView.showError(mImgBeanBaseModel.getMessage());
                    }
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.hideLoading();
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * Wraps the caller's map in a fastjson JSONObject and sends its JSON text as an
     * application/json body. The keys are whatever the caller put in the map.
     */
    public void updateDistributionTeam(Map<String, Object> param) {
        JSONObject jsonObject = new JSONObject(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop-api.example/")
                .getApiService().updateDistributionTeam(body), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> mCulturalBannerPicBeanBaseModel) {
                baseView.hideLoading();
                baseView.onUpdateDistributionTeamSuccess(mCulturalBannerPicBeanBaseModel);
            }

            @Override
            protected void OnFail(String msg) {
                if (baseView != null) {
                    baseView.hideLoading();
                    baseView.showError(msg);
                }
            }
        });
    }


}
