package com.prirebex.qdz.buyer.mine.activity.myearnings.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.mine.activity.myearnings.bean.MyEarningsBean;
import com.prirebex.qdz.buyer.mine.activity.myearnings.view.MyEarningsView;
import com.prirebex.qdz.buyer.mine.bean.MyEarningsInfoBean;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

/**
 * Presenter for the earnings screen: statistics, the distribution order list and the team sales
 * volume.
 */
public class MyEarningsPresent extends BasePresenter<MyEarningsView> {

    public MyEarningsPresent(MyEarningsView baseView) {
        super(baseView);
    }

    /**
     * 我的收益
     */
    public void getUserDistributionStatistics() {
        // No code check: the view stops its refresh on every reply and keeps its values when the
        // data is missing.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://app.example/").getApiService().getUserDistributionStatistics(), new BaseObserver<BaseModel<MyEarningsInfoBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<MyEarningsInfoBean> bean) {
                baseView.onGetUserDistributionStatisticsSuccess(bean);
            }

            @Override
            protected void OnFail(String error) {
                if (baseView != null) {
                    baseView.showError(error);
                }
            }
        });
    }

    /**
     * 销售排行: one page of the distribution orders. As above, the reply goes to the view whole.
     */
    public void getDistributionOrderList(int pageNum, int pageSize) {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://app.example/").getApiService().getDistributionOrderList(pageNum, pageSize), new BaseObserver<BaseModel<MyEarningsBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<MyEarningsBean> bean) {
                baseView.onSuccessMyEarningsInfo(bean);
            }

            @Override
            protected void OnFail(String error) {
                if (baseView != null) {
                    baseView.showError(error);
                }
            }
        });
    }

    /**
     * 团队销售额. The observer hides the view's loading, which closes the screen's refresh dialog.
     */
    public void getTeamSalesVolume() {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://app.example/").getApiService().getTeamSalesVolume(), new BaseObserver<BaseModel<Double>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<Double> bean) {
                // Only 10000 counts; the view reports "刷新成功" for whatever reaches it.
                if (bean.getCode() == 10000) {
                    baseView.ongGtTeamSalesVolumeSuccess(bean);
                } else {
                    baseView.showError(bean.getMessage());
                }
            }

            @Override
            protected void OnFail(String error) {
                if (baseView != null) {
                    baseView.showError(error);
                }
            }
        });
    }
}
