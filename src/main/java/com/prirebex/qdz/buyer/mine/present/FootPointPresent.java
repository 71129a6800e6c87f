/*
 * Loads foot points page by page and deletes one by id. Listing passes only a code-10000 response
 * to onFootPointSuccess and sends other codes' messages to showError. Deletion hands every
 * response to onDelPointSuccess. Failures of either go to showError when a view is attached.
 */
package com.prirebex.qdz.buyer.mine.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.mine.bean.FootPointBean;
import com.prirebex.qdz.buyer.mine.view.FootPointView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

import java.util.HashMap;

public class FootPointPresent extends BasePresenter<FootPointView> {
    public FootPointPresent(FootPointView baseView) {
        super(baseView);
    }

    public void getFootPoint(int pageNo) {
        // The page number travels as the string field currentPage, so pageNo 2 gives
        // {currentPage="2"}; no page size is sent.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("currentPage", pageNo + "");
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().getFootPoint(hashMap), new BaseObserver<BaseModel<FootPointBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<FootPointBean> checkOutBean) {
                if (checkOutBean.getCode() == 10000) {
                    baseView.onFootPointSuccess(checkOutBean);
                } else {
                    baseView.showError(checkOutBean.getMessage());
                }
            }

            @Override
            protected void OnFail(String error) {
                if (baseView != null) {
                    baseView.showError(error);
                }
            }
        });
    }

    /**
     * Any response, whatever its code, reaches onDelPointSuccess, so reading the code is left to
     * the view.
     */
    public void DelFootPoint(String id) {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().getDelPoint(id), new BaseObserver<BaseModel<String>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<String> checkOutBean) {
                baseView.onDelPointSuccess(checkOutBean);
            }

            @Override
            protected void OnFail(String error) {
                if (baseView != null) {
                    baseView.showError(error);
                }
            }
        });
    }

}
