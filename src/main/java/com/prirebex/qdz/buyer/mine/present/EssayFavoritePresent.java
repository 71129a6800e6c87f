/*
 * Loads one page of the current user's favourite essays, ten per page, for the user id read from
 * MyAppUtils.getUserId at call time. The response goes to onFavoriteSuccess without a code check.
 * Failures go to showError when a view is attached.
 */
package com.prirebex.qdz.buyer.mine.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.mine.bean.EssayFavoriteBean;
import com.prirebex.qdz.buyer.mine.view.EssayFavoriteView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;
import com.prirebex.qdz.utils.MyAppUtils;

public class EssayFavoritePresent extends BasePresenter<EssayFavoriteView> {

    public EssayFavoritePresent(EssayFavoriteView baseView) {
        super(baseView);
    }

    public void getFavorite(int pageNo) {
        String userId = MyAppUtils.getUserId();
        // The arguments are user id, page number and the fixed page size 10.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().getEssayFavorite(userId,pageNo, 10), new BaseObserver<BaseModel<EssayFavoriteBean>>(baseView){
            @Override
            protected void OnSuccess(BaseModel<EssayFavoriteBean> bean) {
                baseView.onFavoriteSuccess(bean);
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
