/*
 * Sends four health-data requests on behalf of the current user and reports each result to
 * HealthAmbassadorConversionView. Each method reads the user id from MyAppUtils when it is called,
 * not when the presenter is built. A response code of 10000 goes to that method's success
 * callback. Other codes show the response message, and request failures show the error text while
 * the view is still set.
 */
package com.prirebex.qdz.buyer.ambassador.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.ambassador.bean.AmbassadorRecommendationListBean;
import com.prirebex.qdz.buyer.ambassador.bean.CheckHealthUserInfoBean;
import com.prirebex.qdz.buyer.ambassador.bean.HealthAmbassadorConversionBean;
import com.prirebex.qdz.buyer.ambassador.view.HealthAmbassadorConversionView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;
import com.prirebex.qdz.utils.MyAppUtils;

public class HealthAmbassadorConversionPresent extends BasePresenter<HealthAmbassadorConversionView> {
    public HealthAmbassadorConversionPresent(HealthAmbassadorConversionView baseView) {
        super(baseView);
    }
    /**
     * Loads the user's health data. The id is read at call time, so a later call picks up a
     * changed login.
     */
    public void getHealthDataByUseId() {
        String userId=MyAppUtils.getUserId();
        BaseObserver<BaseModel<HealthAmbassadorConversionBean>> baseModelBaseObserver = new BaseObserver<BaseModel<HealthAmbassadorConversionBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<HealthAmbassadorConversionBean> baseModel) {
                if (baseModel.getCode() == 10000) {
                    baseView.onGetHealthDataByUseIdSuccess(baseModel);
                } else {
                    baseView.showError(baseModel.getMessage());
                }
            }

            @Override
            protected void OnFail(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        };
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.mall.example/").getApiService().getHealthDataByUseId(userId), baseModelBaseObserver);
    }

    /**
     * page and limit are passed through unchanged to fetch one page of the user's exchange list.
     */
    public void getHealthExchangeListByUseId(int page,int limit) {
        String userId=MyAppUtils.getUserId();
        BaseObserver<BaseModel<AmbassadorRecommendationListBean>> baseModelBaseObserver = new BaseObserver<BaseModel<AmbassadorRecommendationListBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<AmbassadorRecommendationListBean> baseModel) {
                if (baseModel.getCode() == 10000) {
                    baseView.onGetHealthExchangeListByUseId(baseModel);
                } else {
                    baseView.showError(baseModel.getMessage());
                }
            }

            @Override
            protected void OnFail(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        };
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.mall.example/").getApiService().getHealthExchangeListByUseId(userId,page,limit), baseModelBaseObserver);
    }
    /**
     * exchangeScore and type are captured by the observer and handed back to
     * onSaveHealthExchangeByUseId, so the view knows which exchange succeeded.
     */
    public void saveHealthExchangeByUseId(final String exchangeScore, int type) {
        String userId=MyAppUtils.getUserId();
        BaseObserver<BaseModel<String>> baseModelBaseObserver = new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> baseModel) {
                if (baseModel.getCode() == 10000) {
                    baseView.onSaveHealthExchangeByUseId(exchangeScore,type,baseModel);
                } else {
                    baseView.showError(baseModel.getMessage());
                }
            }

            @Override
            protected void OnFail(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        };
        // The API takes the score, then the type, then the user id, in that order.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.mall.example/").getApiService().saveHealthExchangeByUseId(exchangeScore,type,userId), baseModelBaseObserver);
    }
    /**
     * Sends the entered real name together with the current user id, and returns the check result
     * to onCheckHealthUserInfo.
     */
    public void checkHealthUserInfo(String realName) {
        String userId=MyAppUtils.getUserId();
        BaseObserver<BaseModel<CheckHealthUserInfoBean>> baseModelBaseObserver = new BaseObserver<BaseModel<CheckHealthUserInfoBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<CheckHealthUserInfoBean> baseModel) {
                // The same code-10000 rule decides between onCheckHealthUserInfo and showError.
                if (baseModel.getCode() == 10000) {
                    baseView.onCheckHealthUserInfo(baseModel);
                } else {
                    baseView.showError(baseModel.getMessage());
                }
            }

            @Override
            protected void OnFail(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        };
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.mall.example/").getApiService().checkHealthUserInfo(realName,userId), baseModelBaseObserver);
    }
}
