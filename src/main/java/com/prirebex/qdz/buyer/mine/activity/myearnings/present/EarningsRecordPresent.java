/*
 * Fetches the earnings records for the record screen. The request carries the caller's parameter
 * map, and the subscription is handed to BasePresenter.addDisposable. The observer passes a reply
 * whole to the view, or passes an error text to showError.
 */
package com.prirebex.qdz.buyer.mine.activity.myearnings.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.mine.activity.myearnings.bean.EarningsRecordBean;
import com.prirebex.qdz.buyer.mine.activity.myearnings.view.EarningsRecordView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

import java.util.Map;

/**
 * Presenter of the earnings record screen (收益记录).
 */
public class EarningsRecordPresent extends BasePresenter<EarningsRecordView> {

    /**
     * The view given here becomes baseView, which both callbacks below use.
     */
    public EarningsRecordPresent(EarningsRecordView baseView) {
        super(baseView);
    }

    /**
     * The query map goes to the server as the view builds it.
     */
    public void getEarningsRecord(Map<String, String> params) {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().getEarningsRecord(params), new BaseObserver<BaseModel<EarningsRecordBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<EarningsRecordBean> bean) {
                baseView.onEarningsRecordSuccess(bean);
            }

            @Override
            protected void OnFail(String error) {
                // Failure is reported only when a view is set.
                if (baseView != null) {
                    baseView.showError(error);
                }
            }
        });
    }
}
