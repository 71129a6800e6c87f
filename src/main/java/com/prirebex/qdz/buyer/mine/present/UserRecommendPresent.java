/*
 * Sends a referrer nickname to the bindReferrer call and passes the parsed reply to a
 * UserRecommendView. Transport failures reach showError only while a view is attached.
 */
package com.prirebex.qdz.buyer.mine.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.mine.view.UserRecommendView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

public class UserRecommendPresent extends BasePresenter<UserRecommendView> {

    public UserRecommendPresent(UserRecommendView baseView) {
        super(baseView);
    }


    public void bindReferrer(String nickName){
        addDisposable(RetrofitManager.getBaseUrlInstance("https://app.example/").getApiService().bindReferrer(nickName), new BaseObserver<BaseModel<Object>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<Object> bean) {
                // No code check happens here, so the view must tell a successful bind from a
                // rejected nickname by the reply's code.
                baseView.onUserRecommendSuccess(bean);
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
