/*
 * Callbacks driven by IdentityAuthenticationPresent. The three upload callbacks carry the int id
 * given to getUpLoadImg, and progress arrives as a whole percent on the main thread. The other
 * four receive responses already checked for code 10000.
 */
package com.prirebex.qdz.buyer.ambassador.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.ambassador.bean.IdentityAuthenticationBean;
import com.prirebex.qdz.buyer.ambassador.bean.IdentityAuthenticationIdCardInfoBean;
import com.prirebex.qdz.buyer.mine.bean.UploadImaBean;

/*
* 身份认证View
*
* */
public interface IdentityAuthenticationView extends BaseView {
    void onUpLoadImgProgress(int id ,int progress);
    void onUpLoadImgSuccess(int id ,BaseModel<UploadImaBean> response);
    void onUpLoadImgFailure(int id);
    void onGetIdCardInfoFromYptSuccess(BaseModel<IdentityAuthenticationIdCardInfoBean> response);
    void onSaveHealthUserInfoSuccess(BaseModel<String> response);
    void onGetHealthUserInfoByUserIdSuccess(BaseModel<IdentityAuthenticationBean> response);
    void onSaveHealthExchangeByUseId(BaseModel<String> response);
}
