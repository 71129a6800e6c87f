/*
 * Lists the shops a user follows, page by page, and cancels a follow, reporting both to a
 * StoreAttentionView. getStoreAttention sends the page index in a map and passes every parsed
 * reply to the view. cancelFollowShop builds its observer without the view, so it hides the
 * loading indicator itself in both outcomes before reporting.
 */
package com.prirebex.qdz.buyer.mine.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.mine.bean.StoreAttentionBean;
import com.prirebex.qdz.buyer.mine.view.StoreAttentionView;
import com.prirebex.qdz.buyer.shop.bean.FollowShopBean;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

import java.util.HashMap;

public class StoreAttentionpresent extends BasePresenter<StoreAttentionView> {


    public StoreAttentionpresent(StoreAttentionView baseView) {
        super(baseView);
    }


    /**
     * 关注的店铺
     * @param index
     */
    public void getStoreAttention(int index){
        HashMap<String, Object> map = new HashMap<>();
        // The index is the only entry in the request map; for example, index 2 sends
        // currentPage=2.
        map.put("currentPage", index);
        addDisposable(RetrofitManager.getBaseUrlInstance("https://app.example/").getApiService().getStoreAttention(map), new BaseObserver<BaseModel<StoreAttentionBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<StoreAttentionBean> bean) {
                baseView.onStoreAttentionSuccess(bean);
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
     * 取消关注
     * @param id
     */
    public void cancelFollowShop(String id) {
        // The cancel goes through the followShop call with the shop id, and the view learns the
        // resulting state from the reply's ret value rather than assuming the follow was removed.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://app.example/").getApiService().followShop(id), new BaseObserver<BaseModel<FollowShopBean>>() {

            @Override
            protected void OnSuccess(BaseModel<FollowShopBean> bean) {
                if (baseView != null) {
                    baseView.hideLoading();
                    if (bean.getCode() == 10000){
                        // A ret of 1 maps to true and any other value to false. Replies whose code
                        // is not 10000 produce no callback beyond hiding the loading indicator.
                        boolean status = bean.getData().getRet()==1?true:false;
                        baseView.updateFollow(status);
                    }
                }
            }

            @Override
            protected void OnFail(String errorMsg) {
                if (baseView != null) {
                    baseView.hideLoading();
                    baseView.showError(errorMsg);
                }
            }
        });
    }

}
