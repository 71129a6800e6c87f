/*
 * Callbacks a merchant authentication screen receives: user center data, and image upload
 * progress, success and failure tagged with an int code. It also receives ID card info, a bank
 * card recognition result, the store application result and stored authentication data.
 */
package com.prirebex.qdz.merchant.authentication.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.ambassador.bean.IdentityAuthenticationIdCardInfoBean;
import com.prirebex.qdz.buyer.mine.bean.UploadImaBean;
import com.prirebex.qdz.buyer.mine.bean.UserCenter;
import com.prirebex.qdz.merchant.authentication.bean.MerchantAuthenticationBean;

public interface MerchantAuthenticationView extends BaseView {
    void onUserCenterSuccess(BaseModel<UserCenter> result);

    void onUpLoadImgSuccess(BaseModel<UploadImaBean> s, int code);

    void onUpLoadImgProgress(int progress, int code);

    void onUpLoadImgFailure(int code);

    /**
     * Overloads the upload success callback with the code first, so an implementation has to
     * provide both argument orders.
     */
    void onUpLoadImgSuccess(int code, BaseModel<UploadImaBean> model);

    void onGetIdCardInfoFromYptSuccess(BaseModel<IdentityAuthenticationIdCardInfoBean> result);

    void onBankCardDiscernSuccess(BaseModel<String> result);

    void onApplyStoreSuccess(BaseModel<String> result);

    void onGetStoreAuthDataSuccess(BaseModel<MerchantAuthenticationBean> result);
}
