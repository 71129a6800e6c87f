/*
 * Fetches one page of promotion data for a user and passes it to a PromoteView. getPromote
 * registers the API call through addDisposable, with an observer that routes the outcome to the
 * view.
 */
package com.prirebex.qdz.buyer.mine.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.mine.bean.PromoteBean;
import com.prirebex.qdz.buyer.mine.view.PromoteView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

public class PromotePresent extends BasePresenter<PromoteView> {


    public PromotePresent(PromoteView baseView) {
        super(baseView);
    }


    public void getPromote(String userId, String token, int page, int psize){
        addDisposable(RetrofitManager.getBaseUrlInstance("https://app.example/").getApiService().getReferencet(userId,token,page,psize), new BaseObserver<BaseModel<PromoteBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<PromoteBean> bean) {
                // Both 10000 and 200 count as success. For example, a reply with code 500 sends
                // its message to showError instead of delivering data.
                if (bean.getCode() == 10000||bean.getCode() == 200) {
                    baseView.onSuccessPromote(bean.getData());
                }else {
                    baseView.showError(bean.getMessage());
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
