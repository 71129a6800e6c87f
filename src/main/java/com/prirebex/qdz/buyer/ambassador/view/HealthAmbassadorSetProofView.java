/*
 * Callback contract for a screen that reads and updates a user's payment code, saves an exchange
 * record and uploads an image; the two payment-code callbacks each carry a team id string, the
 * save callback gets the whole wrapped string response, and the upload callback gets the picture
 * bean.
 */
package com.prirebex.qdz.buyer.ambassador.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.cultural.bean.CulturalPublishUploadPicBean;

public interface HealthAmbassadorSetProofView extends BaseView {
    void onGetUserWxPaymentCodeUrlSuccess(String teamId);

    void onUpdateUserWxPaymentCodeUrlSuccess(String teamId);

    void onSaveHealthExchangeByUseId(BaseModel<String> bean);

    void onUpLoadImgSuccess(CulturalPublishUploadPicBean bean);
}
