/*
 * Sends the home page's four requests—banner, recommendation tabs, themes and actives—each on its
 * own, so they can be called in any order and their replies arrive separately. Each request is
 * registered through addDisposable with a BaseObserver. Its OnSuccess hands the data to the
 * matching HomeView callback when the code is 10000 and otherwise shows the server message. Its
 * OnFail passes the error text to showError. The four methods share only baseView and what
 * BasePresenter keeps.
 */
package com.prirebex.qdz.buyer.home.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.home.bean.ActiveBean;
import com.prirebex.qdz.buyer.home.bean.BannerBean;
import com.prirebex.qdz.buyer.home.bean.RecommendBean;
import com.prirebex.qdz.buyer.home.bean.ThemeBean;
import com.prirebex.qdz.buyer.home.view.HomeView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

import java.util.List;

/**
 * Presenter of the home page. Each part of the page (banner, recommendation tabs, theme modules,
 * actives) is a request of its own, and its result goes to the matching HomeView callback.
 */
public class HomePresent extends BasePresenter<HomeView> {

    public HomePresent(HomeView baseView) {
        super(baseView);
    }

    public void getBanner() {
        // Asks for the banner data; the reply goes to onSuccessBanner.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://app.example/").getApiService().getBanner(), new BaseObserver<BaseModel<BannerBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<BannerBean> model) {
                // Only code 10000 reaches the view; any other code shows the server message.
                if (model.getCode() == 10000) {
                    // Only the data part of the model reaches the view, so the view cannot read
                    // the code or the message.
                    baseView.onSuccessBanner(model.getData());
                } else {
                    baseView.showError(model.getMessage());
                }
            }

            @Override
            protected void OnFail(String errorMsg) {
                // The failure text reaches the view only while baseView is non-null.
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        });
    }

    public void getRecommend() {
        // Asks for the recommendation tabs; each RecommendBean id later selects the goods page of
        // its tab.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://app.example/").getApiService().getRecommend(), new BaseObserver<BaseModel<List<RecommendBean>>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<List<RecommendBean>> model) {
                if (model.getCode() == 10000) {
                    // The list is handed over as it is, without a null check, so with code 10000
                    // the view can still receive null or an empty list.
                    baseView.onSuccessRecommend(model.getData());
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

    public void getTheme() {
        // Asks for the theme modules; the reply goes to onSuccessTheme as a list.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://app.example/").getApiService().getTheme(), new BaseObserver<BaseModel<List<ThemeBean>>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<List<ThemeBean>> model) {
                if (model.getCode() == 10000) {
                    // The same code-10000 rule applies as for the banner and the tabs.
                    baseView.onSuccessTheme(model.getData());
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

    public void getActives() {
        // Asks for the actives, the last of the four independent home requests.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://app.example/").getApiService().getActives(), new BaseObserver<BaseModel<List<ActiveBean>>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<List<ActiveBean>> model) {
                if (model.getCode() == 10000) {
                    // The view gets the whole list at once; this presenter does not page it.
                    baseView.onSuccessActives(model.getData());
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
