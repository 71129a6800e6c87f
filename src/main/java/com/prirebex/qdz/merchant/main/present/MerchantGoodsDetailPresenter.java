/*
 * Drives the merchant goods-detail screen. Three fetches load the same MerchantYptGoodsDetailBean
 * from different endpoints, and four actions delete the goods, agent it, cancel it or add it to a
 * cart. Each request is taken from RetrofitManager's API service and its subscription is handed to
 * addDisposable. The outcome returns to the MerchantGoodsDetailView, and hideLoading is called in
 * every success and failure handler. Most calls read the current user id from MyAppUtils at call
 * time, so they send whichever user is signed in at that moment.
 */
package com.prirebex.qdz.merchant.main.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.detail.bean.CommodityAddShopCartBean;
import com.prirebex.qdz.merchant.main.bean.MerchantYptGoodsDetailBean;
import com.prirebex.qdz.merchant.main.view.MerchantGoodsDetailView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;
import com.prirebex.qdz.utils.MyAppUtils;

import java.util.HashMap;

public class MerchantGoodsDetailPresenter extends BasePresenter<MerchantGoodsDetailView> {
    public MerchantGoodsDetailPresenter(MerchantGoodsDetailView baseView) {
        super(baseView);
    }

    /**
     * Fetches detail for goods on the Ypt path. The whole BaseModel, not just its data, is passed
     * to onGetYptGoodsDetailSuccess, so checking the response code is left to the view.
     */
    public void getYptGoodsDetail(String goodsId) {
        String userId = MyAppUtils.getUserId();
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.shop.example/").getApiService().getYptGoodsDetail(
                goodsId,
                userId
        ), new BaseObserver<BaseModel<MerchantYptGoodsDetailBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<MerchantYptGoodsDetailBean> o) {
                baseView.hideLoading();
                baseView.onGetYptGoodsDetailSuccess(o);
            }

            @Override
            protected void OnFail(String e) {
                if (baseView != null) {
                    baseView.hideLoading();
                    baseView.showError(e);
                }
            }
        });
    }

    /**
     * Agent-goods variant of the fetch. It reports through the same onGetYptGoodsDetailSuccess
     * callback as the other two fetches, so the callback alone does not reveal which endpoint
     * answered.
     */
    public void getYptAgentGoodsDetail(String goodsId) {
        String userId = MyAppUtils.getUserId();
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.shop.example/").getApiService().getYptAgentGoodsDetail(
                goodsId,
                userId
        ), new BaseObserver<BaseModel<MerchantYptGoodsDetailBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<MerchantYptGoodsDetailBean> o) {
                baseView.hideLoading();
                baseView.onGetYptGoodsDetailSuccess(o);
            }

            @Override
            protected void OnFail(String e) {
                if (baseView != null) {
                    baseView.hideLoading();
                    baseView.showError(e);
                }
            }
        });
    }

    /**
     * Store-owned variant of the fetch. It sends goodsId with the current user id and passes the
     * raw response through unchecked.
     */
    public void getStoreOwnGoodsDetail(String goodsId) {
        String userId = MyAppUtils.getUserId();
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.shop.example/").getApiService().getStoreOwnGoodsDetail(
                goodsId,
                userId
        ), new BaseObserver<BaseModel<MerchantYptGoodsDetailBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<MerchantYptGoodsDetailBean> o) {
                baseView.hideLoading();
                baseView.onGetYptGoodsDetailSuccess(o);
            }

            @Override
            protected void OnFail(String e) {
                if (baseView != null) {
                    baseView.hideLoading();
                    baseView.showError(e);
                }
            }
        });
    }


    /**
     * Deletes by goodsId alone, without a user id. As with the fetches, the response code is not
     * checked here, and the full model goes to onDeleteGoodsSuccess.
     */
    public void deleteGoods(String goodsId) {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.shop.example/").getApiService().deleteGoods(
                goodsId
        ), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> o) {
                baseView.hideLoading();
                baseView.onDeleteGoodsSuccess(o);
            }

            @Override
            protected void OnFail(String e) {
                if (baseView != null) {
                    baseView.hideLoading();
                    baseView.showError(e);
                }
            }
        });
    }

    /**
     * Sends goodsId and the user id to agentYptGoods. Unlike deletion, the code is checked here:
     * any value other than 10000 shows the server message instead of reporting success.
     */
    public void agentYptGoods(String goodsId) {
        String userId = MyAppUtils.getUserId();
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.shop.example/").getApiService().agentYptGoods(
                goodsId,
                userId
        ), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> o) {
                baseView.hideLoading();

                if (o.getCode() != 10000) {
                    baseView.showError(o.getMessage());
                } else {
                    baseView.onAgentYptGoodsSuccess(o);
                }
            }

            @Override
            protected void OnFail(String e) {
                if (baseView != null) {
                    baseView.hideLoading();
                    baseView.showError(e);
                }
            }
        });
    }

    /**
     * Mirrors agentYptGoods against the cancelYptGoods endpoint and applies the same 10000 check
     * before calling onCancelYptGoodsSuccess.
     */
    public void cancelYptGoods(String goodsId) {
        String userId = MyAppUtils.getUserId();
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.shop.example/").getApiService().cancelYptGoods(
                goodsId,
                userId
        ), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> o) {
                baseView.hideLoading();

                if (o.getCode() != 10000) {
                    baseView.showError(o.getMessage());
                } else {
                    baseView.onCancelYptGoodsSuccess(o);
                }
            }

            @Override
            protected void OnFail(String e) {
                if (baseView != null) {
                    baseView.hideLoading();
                    baseView.showError(e);
                }
            }
        });
    }

    /**
     * Adds the goods to the cart and, when no settlement is pending, goes on to settlement.
     * @param map cart request parameters
     */
    public void addShopCart(HashMap<String, String> map) {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.shop.example/").getApiService().addShopCart(map), new BaseObserver<BaseModel<CommodityAddShopCartBean>>() {
            @Override
            protected void OnSuccess(BaseModel<CommodityAddShopCartBean> o) {
                if (baseView != null) {
                    baseView.hideLoading();
                    // For this endpoint both 200 and 10000 count as success, while the other
                    // checked calls in this class accept only 10000.
                    if (o.getCode() != 200 && o.getCode() != 10000) {
                        baseView.showError(o.getMessage());

                    } else {
                        // Settlement goes ahead only when isSettlement equals "0"; any other value
                        // ends the call after hiding the loading view. For example, code 200 with
                        // isSettlement "0" passes the returned cartId to
                        // commoditySettlementSuccess. The line needs data and its isSettlement to
                        // be non-null.
                        if(o.getData().getIsSettlement().equals("0")){
                            baseView.commoditySettlementSuccess(o.getData().getCartId());
                        }
                    }
                }
            }

            @Override
            protected void OnFail(String e) {
                if (baseView != null) {
                    baseView.hideLoading();
                    baseView.showError(e);
                }
            }
        });
    }


}
