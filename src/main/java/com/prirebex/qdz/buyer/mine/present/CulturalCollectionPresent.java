/*
 * Loads the user's favourite cultural items a page at a time and toggles attention on one item.
 * Both requests go through addDisposable with a BaseObserver. A response code of 10000 reaches the
 * view's success callback, any other code sends the server message to showError, and a failure
 * sends its error text there when a view is attached.
 */
package com.prirebex.qdz.buyer.mine.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.mine.bean.CulturalFavoriteBean;
import com.prirebex.qdz.buyer.mine.view.CulturalCollectionView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;
import com.prirebex.qdz.utils.MyAppUtils;

public class CulturalCollectionPresent extends BasePresenter<CulturalCollectionView> {

    public CulturalCollectionPresent(CulturalCollectionView baseView) {
        super(baseView);
    }

    /**
     * The page size is fixed at 10, so pageNo 3 asks for the third page of ten; memberId comes
     * from the caller, not from MyAppUtils.getUserId.
     */
    public void getFavoriteCulturalList(int pageNo, String memberId) {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().getFavoriteCulturalList(pageNo, 10, memberId), new BaseObserver<BaseModel<CulturalFavoriteBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<CulturalFavoriteBean> bean) {
                if (bean.getCode() == 10000) {
                    baseView.onSuccessCulturalThemeList(bean);
                    // hideLoading runs only after a code-10000 list; any other code reaches
                    // showError alone.
                    baseView.hideLoading();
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
     * collect is passed unchanged with the content id and the current user's id, read from
     * MyAppUtils.getUserId at call time.
     */
    public void getCulturalAttention(String contentId, String collect) {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().getCulturalAttention(contentId,collect, MyAppUtils.getUserId()), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> bean) {
                if (bean.getCode() == 10000) {
                    baseView.onSuccessCulturalAttention(bean);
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
