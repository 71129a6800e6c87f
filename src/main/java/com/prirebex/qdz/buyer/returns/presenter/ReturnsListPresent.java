/*
 * Loads one page of the buyer's returns from the server and hands it to the ReturnsListView. A
 * reply with code 10000 passes its data to onReturnsListSuccess. Any other code, or a failed
 * request, ends in showError with the message.
 */
package com.prirebex.qdz.buyer.returns.presenter;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.returns.ReturnsListView;
import com.prirebex.qdz.buyer.returns.bean.ReturnsListBean;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

/**
 * The buyer's returns (售后/退货), a page at a time.
 */
public class ReturnsListPresent extends BasePresenter<ReturnsListView> {

    public ReturnsListPresent(ReturnsListView baseView) {
        super(baseView);
    }

    //退货列表
    public void getReturnsList(int currentPage, int pageSize) {
        // currentPage is sent as an int, and pageSize is sent as its decimal text; for example, 10
        // becomes "10".
        addDisposable(RetrofitManager.getBaseUrlInstance("https://mall.example/").getApiService().getReturnsList(currentPage, String.valueOf(pageSize)),
                new BaseObserver<BaseModel<ReturnsListBean>>(baseView) {
                    @Override
                    protected void OnSuccess(BaseModel<ReturnsListBean> model) {
                        // With no view attached, the result is dropped and no view method is
                        // called.
                        if (baseView != null) {
                            if (model.getCode() == 10000) {
                                baseView.onReturnsListSuccess(model.getData());
                            } else {
                                baseView.showError(model.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void OnFail(String message) {
                        if (baseView != null) {
                            baseView.showError(message);
                        }
                    }
                });
    }
}
