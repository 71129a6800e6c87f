/*
 * Drives the gift pack screens through HealthAmbassadorView. It loads the home page data, then the
 * goods in one pack, then buys a chosen gift. A response code of 10000 calls the matching success
 * callback. Other codes show the response message, and request failures show the error text while
 * the view is set. Values that the API does not return are kept in the observer and passed back to
 * the view.
 */
package com.prirebex.qdz.buyer.ambassador.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.ambassador.bean.HealthAmbassadorBean;
import com.prirebex.qdz.buyer.ambassador.bean.HealthAmbassadorGiftGoodsBean;
import com.prirebex.qdz.buyer.ambassador.view.HealthAmbassadorView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

import java.util.List;

public class HealthAmbassadorPresent extends BasePresenter<HealthAmbassadorView> {
    public HealthAmbassadorPresent(HealthAmbassadorView baseView) {
        super(baseView);
    }
    /**
     * Loads the home page data and sends it to onSuccessHealthAmbassador.
     */
    public void getHealthPackHomepage() {
        BaseObserver<BaseModel<HealthAmbassadorBean>> baseModelBaseObserver = new BaseObserver<BaseModel<HealthAmbassadorBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<HealthAmbassadorBean> baseModel) {
                if (baseModel.getCode() == 10000) {
                    baseView.onSuccessHealthAmbassador(baseModel);
                } else {
                    baseView.showError(baseModel.getMessage());
                }
            }

            @Override
            protected void OnFail(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        };
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.mall.example/").getApiService().getHealthPackHomepage(), baseModelBaseObserver);
    }
    /**
     * Only id is sent to the API. giftPackPrice is held by the observer and returned with the
     * goods list, so the dialog can show the pack price.
     */
    public void getHealthPackGoodsList(String id,double giftPackPrice) {
        BaseObserver<BaseModel<List<HealthAmbassadorGiftGoodsBean>>> baseModelBaseObserver = new BaseObserver<BaseModel<List<HealthAmbassadorGiftGoodsBean>>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<List<HealthAmbassadorGiftGoodsBean>> baseModel) {
                if (baseModel.getCode() == 10000) {
                    baseView.onSuccessHealthAmbassadorGiftGoodsList(id,giftPackPrice,baseModel);
                } else {
                    baseView.showError(baseModel.getMessage());
                }
            }

            @Override
            protected void OnFail(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        };
        // Each request is registered through addDisposable so it is tracked by BasePresenter.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.mall.example/").getApiService().getHealthPackGoodsList(id), baseModelBaseObserver);
    }
    /**
     * Buys the gift with this integer id. The string data on success is forwarded to
     * onSuccessGiftBuy.
     */
    public void getGiftBuy(int giftId) {
        BaseObserver<BaseModel<String>> baseModelBaseObserver = new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> baseModel) {
                if (baseModel.getCode() == 10000) {
                    baseView.onSuccessGiftBuy(baseModel);
                } else {
                    baseView.showError(baseModel.getMessage());
                }
            }

            @Override
            protected void OnFail(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        };
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.mall.example/").getApiService().getGiftBuy(giftId), baseModelBaseObserver);
    }
}
