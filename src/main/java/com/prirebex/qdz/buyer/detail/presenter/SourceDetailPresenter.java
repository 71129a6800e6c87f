/*
 * Requests user data for the source-goods detail screen and passes it to
 * CommoditySourceDetailView. Each method registers its request with the inherited addDisposable
 * and reports back through a BaseObserver that is given the view.
 */
package com.prirebex.qdz.buyer.detail.presenter;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.detail.CommoditySourceDetailView;
import com.prirebex.qdz.buyer.mine.bean.UserCenter;
import com.prirebex.qdz.buyer.mine.bean.UserMessageBean;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

public class SourceDetailPresenter extends BasePresenter<CommoditySourceDetailView> {

    public SourceDetailPresenter(CommoditySourceDetailView baseView) {
        super(baseView);
    }

    /**
     * 获取用户中心信息
     */
    public void getUserMessage() {

        // The whole BaseModel is forwarded without checking the response code, so the view must
        // read the code itself.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().getUserCenter(), new BaseObserver<BaseModel<UserCenter>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<UserCenter> t) {
                baseView.onUserMessageSuccess(t);
            }

            @Override
            protected void OnFail(String message) {
                if (baseView != null) {
                    baseView.showError(message);
                }
            }
        });
    }
    /**
     * 获取用户信息
     */
    public void getUserInfo() {

        addDisposable(RetrofitManager.getBaseUrlInstance("https://shop.example/").getApiService().getchanguser(), new BaseObserver<BaseModel<UserMessageBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<UserMessageBean> t) {
                // Unlike getUserMessage, this checks code 10000 and forwards only the data,
                // sending any other code to showError.
                if (t.getCode() == 10000) {
                    baseView.onUserInfoSuccess(t.getData());
                } else {
                    baseView.showError(t.getMessage());
                }
            }

            @Override
            protected void OnFail(String message) {
                if (baseView != null) {
                    baseView.showError(message);
                }
            }
        });
    }
}
