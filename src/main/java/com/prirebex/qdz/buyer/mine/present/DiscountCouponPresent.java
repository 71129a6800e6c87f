/*
 * Fetches the user's coupons, filtered by status when one is given, and hands only the data part
 * of the response to the view.
 */
package com.prirebex.qdz.buyer.mine.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.mine.bean.CouponInfoBean;
import com.prirebex.qdz.buyer.mine.view.DiscountCouponView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;

import java.util.HashMap;

public class DiscountCouponPresent extends BasePresenter<DiscountCouponView> {

    public DiscountCouponPresent(DiscountCouponView baseView) {
        super(baseView);
    }

    public void getCouponList(String userId, String status) {
        // Fields go in a map so status can be left out: ("u1", null) sends {userId=u1}, while
        // ("u1", "1") also sends status=1.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("userId", userId);
        if (status != null) {
            hashMap.put("status", status);
        }
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().getCouponList(hashMap), new BaseObserver<BaseModel<CouponInfoBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<CouponInfoBean> bean) {
                // Success is guarded by the view null check, and both code 10000 and code 200 lead
                // to onCouponSuccess with getData(); any other code goes to showError.
                if (baseView != null) {
                    if (bean.getCode() == 10000 || bean.getCode() == 200) {
                        baseView.onCouponSuccess(bean.getData());
                    } else {
                        baseView.showError(bean.getMessage());
                    }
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
}
