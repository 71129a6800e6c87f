/*
 * Submits a registration request built from a caller-supplied map of string fields and reports the
 * outcome to a RegisterNextView. Transport failures reach showError only while a view is attached.
 */
package com.prirebex.qdz.buyer.mine.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.mine.view.RegisterNextView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

import java.util.HashMap;

public class RegisterNextPresent extends BasePresenter<RegisterNextView> {

    public RegisterNextPresent(RegisterNextView baseView) {
        super(baseView);
    }

    public void RegisterAccount(HashMap<String ,String> hashMap){
        addDisposable(RetrofitManager.getBaseUrlInstance("https://app.example/").getApiService().register(hashMap), new BaseObserver<BaseModel<Object>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<Object> bean) {
                // Every parsed reply reaches onRegisterSucess whatever its code, so the view must
                // read the code itself to tell an accepted registration from a rejected one.
                baseView.onRegisterSucess(bean);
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
