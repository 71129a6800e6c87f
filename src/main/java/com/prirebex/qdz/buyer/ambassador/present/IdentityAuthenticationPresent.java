/*
 * Runs the network calls for the identity-verification screen. Each public method builds a request
 * through RetrofitManager against one base URL and registers it with addDisposable. The result
 * goes to the IdentityAuthenticationView held as baseView. The upload call also reports percentage
 * progress keyed by the caller's id, so the view can tell several uploads apart, and its success
 * callback forwards the response without checking the code. The other four calls pass the response
 * on only when its code is 10000; otherwise they show the server message through showError, as
 * transport failures do. Two methods read the current user id from MyAppUtils instead of taking it
 * as a parameter.
 */
package com.prirebex.qdz.buyer.ambassador.present;

import android.util.Log;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.ambassador.bean.IdentityAuthenticationBean;
import com.prirebex.qdz.buyer.ambassador.bean.IdentityAuthenticationIdCardInfoBean;
import com.prirebex.qdz.buyer.ambassador.http.UploadImageBody;
import com.prirebex.qdz.buyer.ambassador.view.IdentityAuthenticationView;
import com.prirebex.qdz.buyer.mine.bean.UploadImaBean;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;
import com.prirebex.qdz.utils.MyAppUtils;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;

/*
* 身份认证Present
*
* */
public class IdentityAuthenticationPresent extends BasePresenter<IdentityAuthenticationView> {
    /**
     * Passes the view to BasePresenter, which exposes it as baseView for every callback below.
     */
    public IdentityAuthenticationPresent(IdentityAuthenticationView view) {
        super(view);
    }
    /**
     * Uploads the file at mPath as a multipart part. The id is passed back in every progress,
     * success and failure callback, so the view can match each result to the upload that started
     * it.
     */
    public void getUpLoadImg(final int id,String mPath) {
        UploadImageBody.Builder builder = new UploadImageBody.Builder();
        builder.withFilePath(mPath);
        builder.withListener(new UploadImageBody.ProgressListener(){
            @Override
            public void onProgress(long hasWrittenLen, long totalLen) {
                // Turns bytes written into a whole percent; for example, 2048 of 8192 bytes gives
                // 0.25 * 100 = 25. The division runs in double, so it does not truncate to 0
                // before scaling; the int cast then drops any fraction.
                int progress= (int) ((hasWrittenLen/(double)totalLen)*100);
                // Written on the upload's thread: the view hears of it on the main thread.
                AndroidSchedulers.mainThread().scheduleDirect(() -> baseView.onUpLoadImgProgress(id, progress));
                Log.d("OkHttp","getUpLoadImg-------"+progress+"%");
            }
        });
        HashMap<String, Object> params = new HashMap<>();
        // The folder parameter is the current time in milliseconds, so each upload call sends a
        // new value.
        long time = System.currentTimeMillis();
        params.put("folder", time);
        // buildPart produces the multipart part that carries the progress listener set above, and
        // addDisposable registers the subscription with the presenter.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.store.example/").getApiService().
                getUpload(params,builder.buildPart()), new BaseObserver<BaseModel<UploadImaBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<UploadImaBean> response) {
                    // The response goes to the view as it is, with no code check.
                    baseView.onUpLoadImgSuccess(id,response);
            }

            @Override
            protected void OnFail(String error) {
                // The failure path checks for a null view, shows the error text and then tells the
                // view which upload id failed.
                if (baseView != null) {
                    baseView.showError(error);
                    baseView.onUpLoadImgFailure(id);
                }
            }
        });
    }
    /**
     * Looks up ID-card details for idCard and typeId.
     */
    public void getIdCardInfoFromYpt(String idCard,int typeId){
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.store.example/").getApiService().getIdCardInfoFromYpt(idCard,typeId), new BaseObserver<BaseModel<IdentityAuthenticationIdCardInfoBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<IdentityAuthenticationIdCardInfoBean> response) {
                // Only code 10000 reaches the success callback; any other code shows the server
                // message instead.
                if (response.getCode()==10000){
                    baseView.onGetIdCardInfoFromYptSuccess(response);

                }else {
                    baseView.showError(response.getMessage());
                }


            }

            @Override
            protected void OnFail(String error) {
                if (baseView != null) {
                    baseView.showError(error);
                }
            }
        });
    }

    /**
     * The caller fills the map, and it is sent unchanged as the save request, so the caller
     * decides which keys it holds.
     */
    public void saveHealthUserInfo(HashMap<String, String> map){
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.store.example/").getApiService().saveHealthUserInfo(map), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> response) {
                if (response.getCode()==10000){
                    baseView.onSaveHealthUserInfoSuccess(response);
                }else {
                    baseView.showError(response.getMessage());
                }
            }

            @Override
            protected void OnFail(String error) {
                if (baseView != null) {
                    baseView.showError(error);
                }
            }
        });
    }

    /**
     * The user id is read at call time, so the result belongs to whichever user is stored at that
     * moment.
     */
    public void getHealthUserInfoByUserId(){
        String uid = MyAppUtils.getUserId();
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.store.example/").getApiService().getHealthUserInfoByUserId(uid), new BaseObserver<BaseModel<IdentityAuthenticationBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<IdentityAuthenticationBean> response) {
                if (response.getCode()==10000){
                    baseView.onGetHealthUserInfoByUserIdSuccess(response);
                }else {
                    baseView.showError(response.getMessage());
                }
            }

            @Override
            protected void OnFail(String error) {
                if (baseView != null) {
                    baseView.showError(error);
                }
            }
        });
    }

    /*
    * 兑换金额
    * */
    public void saveHealthExchangeByUseId(String mAmount,int type){
        // The amount goes as a String and the type as an int, together with the current user id;
        // on code 10000 the response goes to onSaveHealthExchangeByUseId.
        String uid = MyAppUtils.getUserId();
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.store.example/").getApiService().saveHealthExchangeByUseId(mAmount,type,uid), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> response) {
                if (response.getCode()==10000){
                    baseView.onSaveHealthExchangeByUseId(response);
                }else {
                    baseView.showError(response.getMessage());
                }
            }

            @Override
            protected void OnFail(String error) {
                if (baseView != null) {
                    baseView.showError(error);
                }
            }
        });
    }
}
