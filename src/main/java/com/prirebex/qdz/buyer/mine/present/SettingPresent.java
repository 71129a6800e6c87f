/*
 * Handles sign-out and app-version lookup for a SettingView. Both calls are registered through
 * addDisposable. Sign-out passes every parsed reply to the view unchecked, while the version
 * lookup delivers data only when the code is 10000 and otherwise shows the reply's message.
 * Transport failures go to showError only while a view is attached.
 */
package com.prirebex.qdz.buyer.mine.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.home.bean.AppVersionBean;
import com.prirebex.qdz.buyer.mine.view.SettingView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

public class SettingPresent extends BasePresenter<SettingView> {


    public SettingPresent(SettingView baseView) {
        super(baseView);
    }


    /**
     * 退出登陆
     */
    public void signOut() {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://app.example/").getApiService().signOut(), new BaseObserver<BaseModel<Boolean>>(baseView) {

            @Override
            protected void OnSuccess(BaseModel<Boolean> bean) {
                // The Boolean result and its code are left for the view to interpret; no code
                // check is done here.
                baseView.onUsersignOutSuccess(bean);
            }

            @Override
            protected void OnFail(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        });
    }


    public void getAppVersion() {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://app.example/").getApiService().getAppVersion(3), new BaseObserver<BaseModel<AppVersionBean>>(baseView) {



            @Override
            protected void OnSuccess(BaseModel<AppVersionBean> bean) {
                // Only 10000 counts as success here, unlike presenters that also accept 200; a
                // reply with code 200 falls through to showError.
                if (bean.getCode() == 10000) {
                    baseView.onSuccessGetAppVersionBean(bean);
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
