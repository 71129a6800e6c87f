/*
 * Loads the fan list and the fan counts through two requests that do not depend on each other.
 * Each hands a code-10000 response to its own view callback. Other codes send the server message
 * to showError, and failures send their error text there when a view is attached.
 */
package com.prirebex.qdz.buyer.mine.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.mine.activity.fans.bean.FansCountBean;
import com.prirebex.qdz.buyer.mine.bean.FanListBean;
import com.prirebex.qdz.buyer.mine.view.FanListView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

import java.util.List;

public class FanListPresent extends BasePresenter<FanListView> {
    public FanListPresent(FanListView baseView) {
        super(baseView);
    }

    /**
     * Takes no arguments, so the request carries nothing from the caller; the whole response
     * model, list included, goes to onFanListSuccess.
     */
    public void getFanList(){
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService()
                .getFanList(),new BaseObserver<BaseModel<List<FanListBean>>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<List<FanListBean>> checkOutBean) {
                if (checkOutBean.getCode() == 10000) {
                    baseView.onFanListSuccess(checkOutBean);
                } else {
                    baseView.showError(checkOutBean.getMessage());
                }
            }

            @Override
            protected void OnFail(String error) {
                if (baseView!=null){
                    baseView.showError(error);
                }
            }
        });
    }

    /**
     * The user's fan counts; only code 10000 reaches onFansCountSuccess.
     */
    public void getFansCount() {
        // Unlike getFanList, only getData() is passed on, not the whole model.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService()
                .getFavoriteFansCount(), new BaseObserver<BaseModel<FansCountBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<FansCountBean> bean) {
                if (bean.getCode() == 10000) {
                    baseView.onFansCountSuccess(bean.getData());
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
