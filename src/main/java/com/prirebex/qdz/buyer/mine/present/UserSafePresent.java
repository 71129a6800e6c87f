/*
 * Fetches the same user-center data as UserCenterPresent.getUserCenter, but for a UserSafeView,
 * registering the call through addDisposable.
 */
package com.prirebex.qdz.buyer.mine.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.mine.bean.UserCenter;
import com.prirebex.qdz.buyer.mine.view.UserSafeView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

public class UserSafePresent extends BasePresenter<UserSafeView> {

    public UserSafePresent(UserSafeView baseView) {
        super(baseView);
    }

    public void getUserCenter() {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://app.example/").getApiService().getUserCenter(), new BaseObserver<BaseModel<UserCenter>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<UserCenter> bean) {
                // The whole reply, code included, is passed on, and failures reach showError only
                // while a view is attached.
                baseView.onUserCenterSuccess(bean);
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
