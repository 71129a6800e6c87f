/*
 * Fetches one page of the store handbook list, then passes the full response to MerchantFAQView or
 * the failure message to its showError.
 */
package com.prirebex.qdz.merchant.mine.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.merchant.mine.bean.MerchantFAQListBean;
import com.prirebex.qdz.merchant.mine.view.MerchantFAQView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

public class MerchantFAQPresenter extends BasePresenter<MerchantFAQView> {

    public MerchantFAQPresenter(MerchantFAQView view) {
        super(view);
    }

    /**
     * 获取店铺指南列表
     */
    public void getStoreHandbookList(int page, int pageSize) {
        // page and pageSize go to getStoreHandbookList unchanged. The whole BaseModel, not just
        // its data, reaches onGetStoreHandbookListSuccess, so no check of the response code
        // happens in this presenter.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().getStoreHandbookList(page, pageSize),
                new BaseObserver<BaseModel<MerchantFAQListBean>>(baseView) {
                    @Override
                    protected void OnSuccess(BaseModel<MerchantFAQListBean> data) {
                        baseView.onGetStoreHandbookListSuccess(data);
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
