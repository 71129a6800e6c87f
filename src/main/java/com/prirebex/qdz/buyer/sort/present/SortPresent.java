/*
 * Fetches the category page's data and passes it to SortView. getSortLeft loads the top
 * categories, and getSortRight loads the children of the category whose id it receives. Both use
 * the ApiService of a RetrofitManager instance for a fixed base address and register the request
 * with addDisposable. Both handle answers the same way: code 10000 sends the data, as received, to
 * the success callback, and any other code or a failed call goes to showError.
 */
package com.prirebex.qdz.buyer.sort.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.sort.bean.SortLeftBean;
import com.prirebex.qdz.buyer.sort.bean.SortRightBean;
import com.prirebex.qdz.buyer.sort.view.SortView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

/**
 * Loads the categories of the category page: the top ones, and the children of the one chosen.
 */
public class SortPresent extends BasePresenter<SortView> {

    public SortPresent(SortView baseView) {
        super(baseView);
    }

    public void getSortLeft() {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.shop.example/").getApiService().getSortLeft(), new BaseObserver<BaseModel<SortLeftBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<SortLeftBean> model) {
                if (model.getCode() == 10000) {
                    baseView.onSortLeftSuccess(model.getData());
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

    /**
     * id comes from a SortLeftBean entry: either the first one after the left list loads, or the
     * one the user clicks.
     */
    public void getSortRight(String id) {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.shop.example/").getApiService().getSortRight(id), new BaseObserver<BaseModel<SortRightBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<SortRightBean> model) {
                if (model.getCode() == 10000) {
                    baseView.onSortRightSuccess(model.getData());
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
