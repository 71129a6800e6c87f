/*
 * Sends the two culture content requests of the article and video pages, then passes each reply
 * whole to CulturalContextView, or its error text to showError. Both requests use the service
 * obtained from RetrofitManager and carry the current user id from MyAppUtils. Each one is handed
 * to addDisposable together with a BaseObserver built on the same view.
 */
package com.prirebex.qdz.buyer.cultural.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.cultural.bean.CulturalContextBean;
import com.prirebex.qdz.buyer.cultural.view.CulturalContextView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;
import com.prirebex.qdz.utils.MyAppUtils;

import java.util.List;

/**
 * Presenter of the culture article (文化广场文章详情) and video (文化广场页面视频列表) pages.
 */
public class CulturalContextPresent extends BasePresenter<CulturalContextView> {

    public CulturalContextPresent(CulturalContextView baseView) {
        super(baseView);
    }

    /**
     * contentId goes first and the user id second, which is the reverse of the argument order in
     * getVideoList.
     */
    public void getCulturalContentDetail(String contentId) {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().getCulturalContentDetail(contentId, MyAppUtils.getUserId()),
                new BaseObserver<BaseModel<CulturalContextBean>>(baseView) {
                    @Override
                    protected void OnSuccess(BaseModel<CulturalContextBean> bean) {
                        baseView.onCulturalContentDetailSuccess(bean);
                    }

                    @Override
                    protected void OnFail(String error) {
                        // The view is checked before use, so an error that arrives after the view
                        // is gone is dropped.
                        if (baseView != null) {
                            baseView.showError(error);
                        }
                    }
                });
    }

    /**
     * The videos starting at id; no column is given.
     */
    public void getVideoList(String id) {
        // The arguments are the user id, then the start id, then null for the column; asking for
        // one column would need another parameter here.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().getVideoList(MyAppUtils.getUserId(), id, null),
                new BaseObserver<BaseModel<List<CulturalContextBean>>>(baseView) {
                    @Override
                    protected void OnSuccess(BaseModel<List<CulturalContextBean>> bean) {
                        baseView.onVideoListSuccess(bean);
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
