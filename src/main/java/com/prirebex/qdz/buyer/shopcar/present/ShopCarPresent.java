/*
 * Sends the shop car page's cart requests and routes each answer back to ShopCarView. Every public
 * method takes the ApiService of a RetrofitManager instance for one fixed base address, builds its
 * call and registers it, with a BaseObserver, through addDisposable. All four observers follow the
 * same pattern: code 10000 goes to the matching success callback, and any other code or a failed
 * call goes to showError. The presenter keeps no state between calls, so each request carries
 * everything it needs.
 */
package com.prirebex.qdz.buyer.shopcar.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.shopcar.bean.CartBean;
import com.prirebex.qdz.buyer.shopcar.bean.GoodsCountBean;
import com.prirebex.qdz.buyer.shopcar.bean.ShopCarSettlementBean;
import com.prirebex.qdz.buyer.shopcar.view.ShopCarView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The signed-in user's cart: the list, a goods count, removal and the total of chosen entries.
 * A cart entry is named by its id; gcs is a comma-separated list of them.
 */
public class ShopCarPresent extends BasePresenter<ShopCarView> {

    public ShopCarPresent(ShopCarView baseView) {
        super(baseView);
    }

    /**
     * Takes no arguments. The list in the answer goes to onGoodsCartSuccess as it is, which may be
     * null or empty.
     */
    public void getGoodsCart() {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().getGoods_cart(), new BaseObserver<BaseModel<List<CartBean.CartListBean>>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<List<CartBean.CartListBean>> model) {
                // Only code 10000 reaches the success callback. For any other code, the server's
                // own message is shown and no success callback runs.
                if (model.getCode() == 10000) {
                    baseView.onGoodsCartSuccess(model.getData());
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

    /**
     * gcId is final because the observer captures it and hands it back with the answer, so the
     * page can tell which entry the new count belongs to. For example, gcId 42 sent with count 3
     * returns as onGoodCountSuccess(42, bean).
     */
    public void getGoodCount(final long gcId, int count) {
        HashMap<String, Object> params = new HashMap<>();
        // The keys gcId and count are the parameter names sent to getGoodCount, so renaming them
        // changes what the service receives.
        params.put("gcId", gcId);
        params.put("count", count);
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().getGoodCount(params), new BaseObserver<BaseModel<GoodsCountBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<GoodsCountBean> model) {
                if (model.getCode() == 10000) {
                    baseView.onGoodCountSuccess(gcId, model.getData());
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

    /**
     * The ids go to the service as a long array, not joined into a string as getSettlement's gcs
     * is. A successful removal carries no data, only the call to onRemoveGoodSuccess.
     */
    public void getRemoveGood(long[] gcsIds) {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().getRemoveGood(gcsIds), new BaseObserver<BaseModel<Object>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<Object> model) {
                if (model.getCode() == 10000) {
                    baseView.onRemoveGoodSuccess();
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

    /**
     * gcs is sent unchanged under the key gcs, for example "12,15" for two chosen entries. The
     * view receives the total exactly as the answer carries it.
     */
    public void getSettlement(String gcs) {
        Map<String, Object> params = new HashMap<>();
        params.put("gcs", gcs);
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().getSettlement(params), new BaseObserver<BaseModel<ShopCarSettlementBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<ShopCarSettlementBean> model) {
                if (model.getCode() == 10000) {
                    baseView.onSettlementSuccess(model.getData());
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
