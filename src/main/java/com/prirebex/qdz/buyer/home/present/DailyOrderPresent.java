/*
 * Presenter that sends three network requests for a daily-order screen and routes each result to
 * DailyOrderView. Each request is registered through addDisposable, so it is tied to the
 * presenter's lifetime. Its BaseObserver splits the outcome into OnSuccess and OnFail. Two of the
 * handlers check the response code themselves and only reach the view when baseView is still
 * non-null. The user-center handler forwards the whole model and leaves the code check to the
 * view.
 */
package com.prirebex.qdz.buyer.home.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.detail.bean.CommodityAddShopCartBean;
import com.prirebex.qdz.buyer.home.view.DailyOrderView;
import com.prirebex.qdz.buyer.mine.bean.UserCenter;
import com.prirebex.qdz.buyer.mine.bean.UserMessageBean;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

import java.util.HashMap;

public class DailyOrderPresent extends BasePresenter<DailyOrderView> {
    public DailyOrderPresent(DailyOrderView view) {
        super(view);
    }

    public void getUserCenter() {
        // Unlike the other two requests, the observer here is given baseView. OnSuccess passes the
        // full BaseModel on without looking at its code.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.shop.example/").getApiService().getUserCenter(), new BaseObserver<BaseModel<UserCenter>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<UserCenter> bean) {
                baseView.onUserCenterSuccess(bean);
            }

            @Override
            protected void OnFail(String error) {
                if (baseView != null) {
                    baseView.showError(error);
                }
            }
        });
    }

    public void addShopCart(HashMap<String, String> map) {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.shop.example/").getApiService().addShopCart(map), new BaseObserver<BaseModel<CommodityAddShopCartBean>>() {
            @Override
            protected void OnSuccess(BaseModel<CommodityAddShopCartBean> bean) {
                if (baseView != null) {
                    baseView.hideLoading();
                    // Both 200 and 10000 count as success. The view is only told about settlement
                    // when isSettlement is exactly "0": for example, data with isSettlement "1"
                    // hides loading and then calls nothing else.
                    if (bean.getCode() == 200 || bean.getCode() == 10000) {
                        if (bean.getData().getIsSettlement().equals("0")) {
                            baseView.commoditySettlementSuccess(bean.getData().getCartId());
                        }
                    } else {
                        baseView.showError(bean.getMessage());
                    }
                }
            }

            @Override
            protected void OnFail(String error) {
                // The null check lets a late failure arrive after the view is gone without
                // touching it.
                if (baseView != null) {
                    baseView.hideLoading();
                    baseView.showError(error);
                }
            }
        });
    }

    public void requestAccountInfo() {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.shop.example/").getApiService().getchanguser(), new BaseObserver<BaseModel<UserMessageBean>>() {
            @Override
            protected void OnSuccess(BaseModel<UserMessageBean> bean) {
                if (baseView != null) {
                    baseView.hideLoading();
                    // Success unwraps the model and passes only the UserMessageBean payload. Any
                    // other code shows the server message instead.
                    if (bean.getCode() == 10000 || bean.getCode() == 200) {
                        baseView.onAccountInfoSuccess(bean.getData());
                    } else {
                        baseView.showError(bean.getMessage());
                    }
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
