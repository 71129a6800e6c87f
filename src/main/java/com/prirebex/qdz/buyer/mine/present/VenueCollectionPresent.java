/*
 * Shows the current user's collected venues and removes one from them. The list request sends the
 * page number and page size with MyAppUtils.getUserId(). Removing a venue uses the follow-toggle
 * call. Both replies reach VenueCollectionView as whole BaseModels, but only when the code is
 * 10000. Other codes and failed requests end in showError.
 */
package com.prirebex.qdz.buyer.mine.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.mine.view.VenueCollectionView;
import com.prirebex.qdz.buyer.venue.bean.VenueBean;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;
import com.prirebex.qdz.utils.MyAppUtils;

public class VenueCollectionPresent extends BasePresenter<VenueCollectionView> {

    public VenueCollectionPresent(VenueCollectionView baseView) {
        super(baseView);
    }

    /**
     * 收藏的场地, one page of the current user's.
     */
    public void getFavoriteVenueList(int pageNo, int pageSize) {
        // The page values become strings by concatenation with "", so pageNo 2 and pageSize 10 are
        // sent as "2" and "10". The whole reply is passed on so the view reads the page itself.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().getFavoriteVenueList(pageNo + "", pageSize + "", MyAppUtils.getUserId()), new BaseObserver<BaseModel<VenueBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<VenueBean> bean) {
                if (bean.getCode() == 10000) {
                    baseView.onFavoriteVenueListSuccess(bean);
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
     * 取消收藏: AddVenueById toggles the follow of a followed venue off.
     */
    public void cancelFavoriteVenue(String venueId) {
        // Because the call toggles, it removes the venue only when the venue is followed, as every
        // entry in this favorites list is.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().AddVenueById(venueId), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> bean) {
                if (bean.getCode() == 10000) {
                    // The reply carries no updated list, so after this callback the view has to
                    // drop or reload the entry itself.
                    baseView.onCancelVenueSuccess(bean);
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
