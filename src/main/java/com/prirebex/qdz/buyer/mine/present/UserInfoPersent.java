/*
 * Reads, uploads and saves profile data for a UserInfoView. getUserMessage fetches the current
 * profile, getUpLoadImg uploads an image file, and saveUserMessage sends the edited fields. Each
 * call is registered through addDisposable and reports to its own view callback. Transport
 * failures go to showError while a view is attached.
 */
package com.prirebex.qdz.buyer.mine.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.mine.bean.UploadImaBean;
import com.prirebex.qdz.buyer.mine.bean.UserMessageBean;
import com.prirebex.qdz.buyer.mine.view.UserInfoView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;
import com.prirebex.qdz.utils.UpLoadImageUtils;

import java.util.HashMap;

public class UserInfoPersent extends BasePresenter<UserInfoView> {
    public UserInfoPersent(UserInfoView baseView) {
        super(baseView);
    }

    public void getUserMessage(){
        addDisposable(RetrofitManager.getBaseUrlInstance("https://app.example/").getApiService().getchanguser(), new BaseObserver<BaseModel<UserMessageBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<UserMessageBean> bean) {
                // The reply is passed on without checking its code.
                baseView.onUserMessageSuccess(bean);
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
     * 上传图片
     * @param path
     */
    public void getUpLoadImg (String path) {
        HashMap<String,Object> hashMap = new HashMap<>();
        // The folder value is the current time in milliseconds, so separate uploads normally get
        // different values; two calls in the same millisecond would share one.
        hashMap.put("folder",System.currentTimeMillis());
        // UpLoadImageUtils turns the file at path into the upload part while the arguments are
        // evaluated, before addDisposable receives the request.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://app.example/").getApiService().getUpload(hashMap,new UpLoadImageUtils().getUpImageUtils(path)), new BaseObserver<BaseModel<UploadImaBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<UploadImaBean> bean) {
                baseView.onUpLoadImgSuccess(bean);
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
     * 保存用户信息
     * @param photo_id
     * @param nickname
     * @param sex
     */
    public void saveUserMessage(long photo_id,String nickname,int sex,String birthday){
        // Keys are sent exactly as written, with photo_id in snake case and nickName in camel
        // case, so they must match what the server reads.
        HashMap<String,Object> hashMap = new HashMap();
        hashMap.put("photo_id",photo_id);
        hashMap.put("nickName",nickname);
        hashMap.put("sex",sex);
        hashMap.put("birthday",birthday);
        addDisposable(RetrofitManager.getBaseUrlInstance("https://app.example/").getApiService().getUserSave(hashMap), new BaseObserver<BaseModel<Object>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<Object> bean) {
                // Only code 10000 reaches onUserSaveSuccess, with the data unwrapped; any other
                // code shows the server message.
                if (bean.getCode() == 10000) {
                    baseView.onUserSaveSuccess(bean.getData());
                } else {
                    baseView.showError(bean.getMessage());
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
