/*
 * Fetches one page of the user's activities and routes the outcome to ActiveListView: a reply with
 * code 10000 goes to onMyActiveListSuccess, and any other code or a failed request goes to
 * showError.
 */
package com.prirebex.qdz.buyer.actives.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.actives.bean.ActiveListBean;
import com.prirebex.qdz.buyer.actives.view.ActiveListView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

public class ActiveListPresent extends BasePresenter<ActiveListView> {

    public ActiveListPresent(ActiveListView baseView) {
        super(baseView);
    }

    /**
     * 我的活动, one page; only code 10000 reaches onMyActiveListSuccess.
     */
    public void getMyActiveList(int currentPage) {
        // Going through addDisposable, the request runs on the io scheduler, replies on the main
        // thread and is disposed when the presenter is detached.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().getMyActiveList(currentPage), new BaseObserver<BaseModel<ActiveListBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<ActiveListBean> bean) {
                if (bean.getCode() == 10000) {
                    baseView.onMyActiveListSuccess(bean);
                } else {
                    baseView.showError(bean.getMessage());
                }
            }

            @Override
            protected void OnFail(String error) {
                // baseView is null once detachView has run.
                if (baseView != null) {
                    baseView.showError(error);
                }
            }
        });
    }
}
