/*
 * Sends one paged request for a tab's goods. Unlike HomePresent, it hands the view the whole
 * BaseModel on code 10000, so the view can read totalPage next to the list. Other codes and
 * network failures go to showError.
 */
package com.prirebex.qdz.buyer.home.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.home.bean.ReCommendListBean;
import com.prirebex.qdz.buyer.home.view.ReCommendListView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads one page of the goods of a home recommendation tab.
 */
public class ReCommendListPresent extends BasePresenter<ReCommendListView> {

    public ReCommendListPresent(ReCommendListView baseView) {
        super(baseView);
    }

    public void getRecommendList(int id, int currentPage, int pageSize) {
        // The keys id, currentPage and pageSize are the request's parameter names; a HashMap keeps
        // no order among them.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);
        addDisposable(RetrofitManager.getBaseUrlInstance("https://app.example/").getApiService().getRecommendList(params), new BaseObserver<BaseModel<ReCommendListBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<ReCommendListBean> model) {
                if (model.getCode() == 10000) {
                    // The page number is not sent back with the reply, so the view has to remember
                    // which page it asked for.
                    baseView.onReCommendListSuccess(model);
                } else {
                    baseView.showError(model.getMessage());
                }
            }

            @Override
            protected void OnFail(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        });
    }
}
