/*
 * Serves the store's customer management screen with two requests: the counts of new customers and
 * members, and a paged list of users who ordered from the store. Both are handed to addDisposable,
 * and each reports success to its own MerchantUserManagementView callback with the full BaseModel.
 * Failure messages go to showError.
 */
package com.prirebex.qdz.merchant.mine.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.merchant.mine.bean.MerchantUserManagementCountBean;
import com.prirebex.qdz.merchant.mine.bean.MerchantUserManagementListBean;
import com.prirebex.qdz.merchant.mine.view.MerchantUserManagementView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

/**
 * 描述：店铺自己的订单用户操作前置类
 */
public class MerchantUserManagementPresent extends BasePresenter<MerchantUserManagementView> {

    public MerchantUserManagementPresent(MerchantUserManagementView view) {
        super(view);
    }

    /**
     * 门店新客和会员数量
     */
    public void getStoreUserCount() {
        // No parameters. The count response goes whole to onGetStoreUserCountSuccess.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().getStoreUserCount(),
                new BaseObserver<BaseModel<MerchantUserManagementCountBean>>(baseView) {
                    @Override
                    protected void OnSuccess(BaseModel<MerchantUserManagementCountBean> data) {
                        baseView.onGetStoreUserCountSuccess(data);
                    }

                    @Override
                    protected void OnFail(String msg) {
                        if (baseView != null) {
                            baseView.showError(msg);
                        }
                    }
                });
    }

    /**
     * 门店下订单的用户管理列表
     */
    public void getStoreOrderUserDetail(int page, int pageSize, int isVip, String accountPhone) {
        // page, pageSize, isVip and accountPhone are passed to getStoreOrderUserDetail exactly as
        // given. The presenter does no validation, so an empty phone or any isVip value is sent
        // unchanged.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().getStoreOrderUserDetail(page, pageSize, isVip, accountPhone),
                new BaseObserver<BaseModel<MerchantUserManagementListBean>>(baseView) {
                    @Override
                    protected void OnSuccess(BaseModel<MerchantUserManagementListBean> data) {
                        baseView.onGetStoreOrderUserDetailSuccess(data);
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
