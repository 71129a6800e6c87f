/*
 * Loads the category lists for the merchant classify screen. The no-argument call fetches the
 * top-level list and hands it to onSortLeftSuccess. The overload that takes a level-one id fetches
 * that entry's children and hands them to onSortRightSuccess. Both share the same response check
 * and error path, and each subscription goes through addDisposable so the base presenter holds it.
 */
package com.prirebex.qdz.merchant.main.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.merchant.main.bean.MerchantClassifyBean;
import com.prirebex.qdz.merchant.main.view.MerchantClassifyView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

import java.util.List;

public class MerchantClassifyPresenter extends BasePresenter<MerchantClassifyView> {
    public MerchantClassifyPresenter(MerchantClassifyView baseView) {
        super(baseView);
    }

    /**
     * Calls getShowClass with no arguments. A response is accepted only when its code is 10000 and
     * its data is non-null; otherwise the server message is shown.
     */
    public void getShowClass() {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.shop.example/").getApiService().getShowClass(

        ), new BaseObserver<BaseModel<List<MerchantClassifyBean>>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<List<MerchantClassifyBean>> o) {
                if (o.getCode() != 10000 || o.getData() == null) {
                    baseView.showError(o.getMessage());
                    return;
                }
                baseView.onSortLeftSuccess(o.getData());
            }

            @Override
            protected void OnFail(String e) {
                if (baseView != null) {
                    baseView.showError(e);
                }
            }
        });
    }


    /**
     * Same endpoint, but it passes levelOneClassId and reports to the right-hand callback. The
     * view can therefore tell the two lists apart only by which callback fires.
     */
    public void getShowClass(String levelOneClassId) {
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.shop.example/").getApiService().getShowClass(
                levelOneClassId
        ), new BaseObserver<BaseModel<List<MerchantClassifyBean>>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<List<MerchantClassifyBean>> o) {
                if (o.getCode() != 10000 || o.getData() == null) {
                    baseView.showError(o.getMessage());
                    return;
                }
                baseView.onSortRightSuccess(o.getData());
            }

            @Override
            protected void OnFail(String e) {
                if (baseView != null) {
                    baseView.showError(e);
                }
            }
        });
    }


}
