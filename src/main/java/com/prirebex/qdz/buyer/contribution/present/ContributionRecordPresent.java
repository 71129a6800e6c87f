/*
 * Fetches one page of contribution records and hands the reply to the view.
 */
package com.prirebex.qdz.buyer.contribution.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.contribution.bean.ContributionRecordBean;
import com.prirebex.qdz.buyer.contribution.view.ContributionRecordView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;
import com.prirebex.qdz.utils.MyAppUtils;

/**
 * Presenter of a contribution record tab.
 */
public class ContributionRecordPresent extends BasePresenter<ContributionRecordView> {

    public ContributionRecordPresent(ContributionRecordView baseView) {
        super(baseView);
    }

    /**
     * One page of the current user's records of one type.
     */
    public void getContributionRecord(int currentPage, int pageSize, int type) {
        // Each call reads the current user id from MyAppUtils and sends page, size and type as
        // given; the request is registered through addDisposable.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().getContributionRecord(currentPage, pageSize, type, MyAppUtils.getUserId()),
                new BaseObserver<BaseModel<ContributionRecordBean>>(baseView) {
                    @Override
                    protected void OnSuccess(BaseModel<ContributionRecordBean> bean) {
                        // The whole reply goes on, whatever its code, and the view decides what
                        // counts as success.
                        baseView.onContributionRecordSuccess(bean);
                    }

                    @Override
                    protected void OnFail(String error) {
                        // Request failures reach the view's showError, which for the record tab
                        // also rolls back a failed later page.
                        if (baseView != null) {
                            baseView.showError(error);
                        }
                    }
                });
    }
}
