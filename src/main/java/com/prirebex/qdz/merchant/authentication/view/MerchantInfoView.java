/*
 * Callbacks that MerchantInfoPresenter invokes on the store profile screen, next to BaseView's
 * hideLoading and showError, which the presenter also calls.
 */
package com.prirebex.qdz.merchant.authentication.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.common.JsonAdderssBean;
import com.prirebex.qdz.buyer.mine.bean.UploadImaBean;
import com.prirebex.qdz.buyer.mine.bean.UserCenter;
import com.prirebex.qdz.merchant.authentication.MerchantInfoBean;

import java.util.ArrayList;

public interface MerchantInfoView extends BaseView {
    void onUpLoadImgSuccess(BaseModel<UploadImaBean> model, int code);
    void onAdderJsonSuccess(BaseModel<ArrayList<JsonAdderssBean>> result);
    void onUserCenterSuccess(BaseModel<UserCenter> result);
    void addStoreSuccess();
    /**
     * Receives the data already unwrapped from its BaseModel, unlike the other callbacks here.
     */
    void getMerchantInfoSuccess(MerchantInfoBean merchantInfoBean);

}
