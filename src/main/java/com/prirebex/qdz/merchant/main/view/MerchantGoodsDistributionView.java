/*
 * Callbacks a presenter uses to hand a distribution-setting screen its results: the loaded setting
 * bean, a restored title string, a restored photo list, the save reply and an uploaded picture
 * bean.
 */
package com.prirebex.qdz.merchant.main.view;

import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.cultural.bean.CulturalPublishUploadPicBean;
import com.prirebex.qdz.merchant.main.bean.MerchantGoodsDistributionBean;

import java.util.List;

public interface MerchantGoodsDistributionView extends BaseView {

    void onGetDistributionSettingSuccess(MerchantGoodsDistributionBean data);

    void onRestoreGoodsTitleSuccess(String data);

    void onRestoreGoodsPhotoSuccess(List<String> data);

    void onSaveDistributionSettingSuccess(String data);

    void onUpLoadImgSuccess(CulturalPublishUploadPicBean data);


}
