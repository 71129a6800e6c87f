/*
 * Loads data for the merchant's own mine page through four independent requests: user centre info,
 * store home statistics, withdrawal bank account info, and the notice flag. Each request is handed
 * with its observer to addDisposable and reports to MerchantMineView. Three of them forward the
 * whole BaseModel on success, while getNoticeFlag checks the response code itself and forwards
 * only the data. Every failure message goes to showError.
 */
package com.prirebex.qdz.merchant.mine.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.mine.bean.NoteMessageCountBean;
import com.prirebex.qdz.buyer.mine.bean.UserCenter;
import com.prirebex.qdz.merchant.mine.bean.MerchantMineStoreInfoBean;
import com.prirebex.qdz.merchant.mine.bean.MerchantMineWithdrawAccountInfoBean;
import com.prirebex.qdz.merchant.mine.view.MerchantMineView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

/**
 * 描述：店铺自己我的页面消息数量操作类
 */
public class MerchantMinePresent extends BasePresenter<MerchantMineView> {
    public MerchantMinePresent(MerchantMineView view) {
        super(view);
    }


    /**
     * 获取用户个人中心信息信息
     */
    public void getUserCenter() {
        // The full BaseModel is forwarded, so the view decides how to treat its code and content.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().getUserCenter(),
                new BaseObserver<BaseModel<UserCenter>>(baseView) {
                    @Override
                    protected void OnSuccess(BaseModel<UserCenter> data) {
                        baseView.onUserCenterSuccess(data);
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
     * 获取店铺统计主页统计信息
     */
    public void getStoreHomeInfo() {
        // Statistics for the store home page; like getUserCenter, success forwards the BaseModel
        // untouched.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().getStoreHomeInfo(),
                new BaseObserver<BaseModel<MerchantMineStoreInfoBean>>(baseView) {
                    @Override
                    protected void OnSuccess(BaseModel<MerchantMineStoreInfoBean> data) {
                        baseView.onGetStoreHomeInfoSuccess(data);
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
     * 店铺获取提现银行信息
     */
    public void getWithdrawAccountInfo() {
        // Bank account details used for withdrawals. A success passes the BaseModel as is to
        // onGetWithdrawAccountInfoSuccess.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().getWithdrawAccountInfo(),
                new BaseObserver<BaseModel<MerchantMineWithdrawAccountInfoBean>>(baseView) {
                    @Override
                    protected void OnSuccess(BaseModel<MerchantMineWithdrawAccountInfoBean> data) {
                        baseView.onGetWithdrawAccountInfoSuccess(data);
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
     * 获取消息通知
     */
    public void getNoticeFlag(String noticeFlag) {
        // Unlike the other requests here, success is decided in this presenter by the response
        // code checked below; noticeFlag is passed through as given.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().getNoticeFlag(noticeFlag),
                new BaseObserver<BaseModel<NoteMessageCountBean>>(baseView) {
                    @Override
                    protected void OnSuccess(BaseModel<NoteMessageCountBean> data) {
                        // Codes 10000 and 200 both count as success. For example, code 10000 sends
                        // data.getData() to getNoticeFlagSuccess, while another code such as 500
                        // sends the server's message to showError instead.
                        if (data.getCode() == 10000 || data.getCode() == 200) {
                            baseView.getNoticeFlagSuccess(data.getData());
                        } else {
                            baseView.showError(data.getMessage());
                        }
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
