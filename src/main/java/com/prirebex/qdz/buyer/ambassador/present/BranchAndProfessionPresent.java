/*
 * Fetches a job list and a paged bank list, and passes each result to BranchAndProfessionView.
 * Each request follows the same pattern. A response code of 10000 goes to the matching success
 * callback. Any other code shows the response message through showError. A request failure shows
 * the error text, but only while the view is not null.
 */
package com.prirebex.qdz.buyer.ambassador.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.ambassador.bean.BranchBean;
import com.prirebex.qdz.buyer.ambassador.bean.JobBean;
import com.prirebex.qdz.buyer.ambassador.view.BranchAndProfessionView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

import java.util.List;

public class BranchAndProfessionPresent extends BasePresenter<BranchAndProfessionView> {
    public BranchAndProfessionPresent(BranchAndProfessionView baseView) {
        super(baseView);
    }

    public void getYptJobList() {
        BaseObserver<BaseModel<List<JobBean>>> baseModelBaseObserver = new BaseObserver<BaseModel<List<JobBean>>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<List<JobBean>> baseModel) {
                // Only code 10000 counts as success; every other code is treated as an error
                // message.
                if (baseModel.getCode() == 10000) {
                    baseView.onGetYptJobListSuccess(baseModel);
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
        // The request and its observer are handed to addDisposable from BasePresenter, which ties
        // the subscription to this presenter.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.mall.example/").getApiService().getYptJobList(), baseModelBaseObserver);
    }
    /**
     * bankName, pageNum and pageSize are passed to the API unchanged. Paging is decided by the
     * caller.
     */
    public void getYptBankList(String bankName,int pageNum,int pageSize) {
        BaseObserver<BaseModel<BranchBean>> baseModelBaseObserver = new BaseObserver<BaseModel<BranchBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<BranchBean> baseModel) {
                if (baseModel.getCode() == 10000) {
                    baseView.onGetYptBankListSuccess(baseModel);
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
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.mall.example/").getApiService().getYptBankList(bankName, pageNum, pageSize), baseModelBaseObserver);
    }
}
