/*
 * Sends a password-retrieval map to retrievePassword and passes the response unchecked to
 * onFindSucess. Failures go to showError when a view is attached.
 */
package com.prirebex.qdz.buyer.mine.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.mine.view.FindPswNextView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

import java.util.HashMap;

public class FindPswNextPresent extends BasePresenter<FindPswNextView> {
    public FindPswNextPresent(FindPswNextView baseView) {
        super(baseView);
    }


    /**
     * The map is sent unchanged, so its fields and their form are whatever the caller put in.
     */
    public void FindPsw(HashMap<String, String> map){
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().retrievePassword(map),new BaseObserver<BaseModel<String>>(baseView){
            @Override
            protected void OnSuccess(BaseModel<String> checkOutBean) {
                baseView.onFindSucess(checkOutBean);
            }

            @Override
            protected void OnFail(String error) {
                if (baseView!=null){
                    baseView.showError(error);
                }
            }
        });
    }

}
