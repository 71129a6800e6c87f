/*
 * Fetches one withdrawal record by its int id and passes the whole reply to BillDetailView, or the
 * error text to showError.
 */
package com.prirebex.qdz.buyer.bank.presenter;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.bank.bean.BillDetailBean;
import com.prirebex.qdz.buyer.bank.view.BillDetailView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

/**
 * Presenter for the withdrawal bill detail.
 */
public class BillDetailPresent extends BasePresenter<BillDetailView> {

    public BillDetailPresent(BillDetailView baseView) {
        super(baseView);
    }

    /**
     * 提现明细账单. The reply goes to the view whole; the view reads the code.
     */
    public void requestWithDrawInfo(int id) {
        // The id goes straight to withDetailBill; no check is made here for zero or negative
        // values.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().withDetailBill(id), new BaseObserver<BaseModel<BillDetailBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<BillDetailBean> bean) {
                baseView.onBillDetailSuccess(bean);
            }

            @Override
            protected void OnFail(String error) {
                // The null check drops an error that arrives after the view is gone.
                if (baseView != null) {
                    baseView.showError(error);
                }
            }
        });
    }
}
