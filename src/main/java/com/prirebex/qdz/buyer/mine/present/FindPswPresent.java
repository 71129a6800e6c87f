/*
 * Requests an SMS code for a phone number and checks a mobile number against a module code. Each
 * is one API call whose response goes to the view without a code check. Failures go to showError
 * when a view is attached.
 */
package com.prirebex.qdz.buyer.mine.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.mine.view.FindPswView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

public class FindPswPresent extends BasePresenter<FindPswView> {
    public FindPswPresent(FindPswView baseView) {
        super(baseView);
    }

    /**
     * The phone string is passed unchanged to Sendsms; no format check happens here, so an empty
     * or malformed number reaches the request as is.
     */
    public void getSmsCode(String phone){
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().Sendsms(phone),new BaseObserver<BaseModel<String>>(baseView){
            @Override
            protected void OnSuccess(BaseModel<String> checkOutBean) {
                baseView.onSendSmsSucess(checkOutBean);
            }

            @Override
            protected void OnFail(String error) {
                if (baseView!=null){
                    baseView.showError(error);
                }
            }
        });
    }
    //验证手机号
    public void getcheckMobile(String mobile, String moduleCode){
        // moduleCode comes from the caller and is sent with mobile to checkmobile; this presenter
        // never sets it itself.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().checkmobile(mobile,moduleCode),new BaseObserver<BaseModel<String>>(baseView){
            @Override
            protected void OnSuccess(BaseModel<String> checkOutBean) {
                baseView.oncheckMobileSucess(checkOutBean);
            }

            @Override
            protected void OnFail(String error) {
                if (baseView!=null){
                    baseView.showError(error);
                }
            }
        });
    }


}
