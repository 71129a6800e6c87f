/*
 * Fetches the current user's hometown contribution home data and hands the reply to the view.
 */
package com.prirebex.qdz.buyer.contribution.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.contribution.bean.HometownContributionHomeBean;
import com.prirebex.qdz.buyer.contribution.view.HometownContributionHomeView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;
import com.prirebex.qdz.utils.MyAppUtils;

/**
 * Presenter of the hometown contribution home page.
 */
public class HometownContributionHomePresent extends BasePresenter<HometownContributionHomeView> {

    public HometownContributionHomePresent(HometownContributionHomeView baseView) {
        super(baseView);
    }

    /**
     * The current user's page.
     */
    public void getHometownContributionHome() {
        // The user id is read from MyAppUtils at call time, so each call asks for the id stored at
        // that moment.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().getHometownContributionHome(MyAppUtils.getUserId()),
                new BaseObserver<BaseModel<HometownContributionHomeBean>>(baseView) {
                    @Override
                    protected void OnSuccess(BaseModel<HometownContributionHomeBean> bean) {
                        // Passes the reply on unchecked; the activity treats only code 10000 with
                        // data as success.
                        baseView.onHometownContributionHomeSuccess(bean);
                    }

                    @Override
                    protected void OnFail(String error) {
                        // A failed request shows its error message through the view, and the value
                        // already on screen stays as it was.
                        if (baseView != null) {
                            baseView.showError(error);
                        }
                    }
                });
    }
}
