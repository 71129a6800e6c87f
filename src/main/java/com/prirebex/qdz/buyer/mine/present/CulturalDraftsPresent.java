/*
 * Lists and deletes the current user's cultural content. Listing fetches pages through
 * getCultureContentList, with the user id read from MyAppUtils.getUserId. Deleting sends one id to
 * deleteCulturalContent. In both, code 10000 reaches the view's success callback, other codes send
 * the server message to showError, and failures go there too when a view is attached. Both
 * observers are built without the view argument that the other presenters here pass.
 */
package com.prirebex.qdz.buyer.mine.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.mine.bean.CulturalDraftsBean;
import com.prirebex.qdz.buyer.mine.view.CulturalDraftsView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;
import com.prirebex.qdz.utils.MyAppUtils;

public class CulturalDraftsPresent extends BasePresenter<CulturalDraftsView> {
    public CulturalDraftsPresent(CulturalDraftsView baseView) {
        super(baseView);
    }

    /**
     * Loads the current user's content of one type (state: 1 drafts, 2 published), one page at a
     * time.
     */
    public void getCultureContentList(int pageNo, int pageSize, int state) {
        String userId = MyAppUtils.getUserId();
        // The API takes userId, state, pageNo, pageSize in that order, which differs from this
        // method's parameter order.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().getCultureContentList(userId, state, pageNo, pageSize), new BaseObserver<BaseModel<CulturalDraftsBean>>() {
            @Override
            protected void OnSuccess(BaseModel<CulturalDraftsBean> bean) {
                if (bean.getCode() == 10000) {
                    baseView.onSuccessGetCultureContentList(bean);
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

    /**
     * The loading state ends on every path: hideLoading runs before the code is checked, and on
     * failure before showError when a view is attached.
     */
    public void deleteCultureContent(int id) {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().deleteCulturalContent(id), new BaseObserver<BaseModel<Boolean>>() {
            @Override
            protected void OnSuccess(BaseModel<Boolean> bean) {
                baseView.hideLoading();
                if (bean.getCode() == 10000) {
                    baseView.onSuccessDeleteCultureContent(bean);
                } else {
                    baseView.showError(bean.getMessage());
                }
            }

            @Override
            protected void OnFail(String error) {
                if (baseView != null) {
                    baseView.hideLoading();
                    baseView.showError(error);
                }
            }
        });
    }
}
