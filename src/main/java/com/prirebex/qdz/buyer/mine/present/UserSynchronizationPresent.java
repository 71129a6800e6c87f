/*
 * Presenter for adding a user to a distribution team: it loads the team list, requests an SMS code
 * for a mobile number, and posts the mobile, code and team id together. Each result goes to a
 * UserSynchronizationView. Every call uses the API service on the same base URL and is registered
 * with addDisposable, so BasePresenter tracks it. The code passed to addDistributionTeamUser is a
 * separate argument; nothing in this class links it to getSmsCode.
 */
package com.prirebex.qdz.buyer.mine.present;

import com.alibaba.fastjson.JSONObject;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.mine.bean.DistributionTeamListBean;
import com.prirebex.qdz.buyer.mine.view.UserSynchronizationView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserSynchronizationPresent extends BasePresenter<UserSynchronizationView> {
    public UserSynchronizationPresent(UserSynchronizationView view) {
        super(view);
    }

    /**
     * Loads the team list and passes the whole model to onUserCenterSuccess. Unlike the add-user
     * call, neither callback here calls hideLoading.
     */
    public void  getDistributionTeamList() {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop-api.example/")
                .getApiService().getDistributionTeamList(), new BaseObserver<BaseModel<List<DistributionTeamListBean>>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<List<DistributionTeamListBean>> mUserCenterBeanBaseModel) {
                baseView.onUserCenterSuccess(mUserCenterBeanBaseModel);
            }

            @Override
            protected void OnFail(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });

    }

    /**
     * Puts the three arguments under the keys mobile, code and teamId, then sends them as one JSON
     * body.
     */
    public void addDistributionTeamUser(String mobile, String code, String teamId) {
        Map<String, Object> param = new HashMap<>();
        param.put("mobile", mobile);
        param.put("code", code);
        param.put("teamId", teamId);
        JSONObject jsonObject = new JSONObject(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop-api.example/")
                .getApiService().addDistributionTeamUser(body), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> mCulturalBannerPicBeanBaseModel) {
                baseView.hideLoading();
                baseView.onAddDistributionTeamUserSuccess(mCulturalBannerPicBeanBaseModel);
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
     * The mobile number goes straight to the Sendsms API method as its only argument.
     */
    public void getSmsCode(String mobile) {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop-api.example/")
                .getApiService().Sendsms(mobile), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> stringBaseModel) {
                // Here the presenter checks for code 10000 itself; any other code shows the
                // message instead of calling onSendSmsSucess.
                if (stringBaseModel.getCode() == 10000) {
                    baseView.onSendSmsSucess(stringBaseModel);
                } else {
                    baseView.showError(stringBaseModel.getMessage());
                }
            }

            @Override
            protected void OnFail(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });

    }
}
