/*
 * Searches goods within a store: searchGoodsList packs its arguments into a request map with a
 * fixed type of "1", sends it to the goods list endpoint, and hands the SortListBean result to
 * StoreSearchView through onClassifyListSuccess. The call and its BaseObserver go to
 * addDisposable. Failures show their message when a view is present.
 */
package com.prirebex.qdz.buyer.shop.presenter;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.shop.view.StoreSearchView;
import com.prirebex.qdz.buyer.sort.bean.SortListBean;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

import java.util.HashMap;

/**
 * 功能：店铺搜索接口实现
 */
public class StoreSearchPresenter extends BasePresenter<StoreSearchView> {


    public StoreSearchPresenter(StoreSearchView baseView) {
        super(baseView);
    }

    //获取搜索结果商品的结果列表
    public void searchGoodsList(String countyName,
                                String storeId,
                                String keyword,
                                int pageNo,
                                String rankType) {

        HashMap map = new HashMap<>();
        map.put("countyName", countyName);
        map.put("storeId", storeId);  // 店铺id
        map.put("keyword", keyword);
        // The page number is sent as a string; for example, page 2 becomes "2".
        map.put("pageNo", pageNo + "");
        map.put("rankType", rankType);
        map.put("type", "1");

        addDisposable(RetrofitManager.getBaseUrlInstance("https://qdz.example/").getApiService().getgoodsLis(map),
                new BaseObserver<BaseModel<SortListBean>>(baseView) {


                    // Neither callback here calls hideLoading.
                    @Override
                    protected void OnSuccess(BaseModel<SortListBean> model) {
                        baseView.onClassifyListSuccess(model);
                    }

                    @Override
                    protected void OnFail(String msg) {
                        if (baseView != null) {
                            baseView.showError(msg);
                        }
                    }
                });
    }

}
