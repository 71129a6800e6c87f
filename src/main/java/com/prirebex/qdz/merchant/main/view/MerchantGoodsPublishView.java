/*
 * Callbacks a presenter uses to report goods-publish results: save replies as strings, an uploaded
 * picture bean and loaded edit data, while the spec-property callback also carries a position and
 * an id.
 */
package com.prirebex.qdz.merchant.main.view;

import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.cultural.bean.CulturalPublishUploadPicBean;
import com.prirebex.qdz.merchant.main.bean.MerchantGoodsPublishEditBean;

public interface MerchantGoodsPublishView extends BaseView {

    void onSaveStoreGoodsSuccess(String data);

    void onSaveGoodsSpecificationSuccess(String data);

    void onUpLoadImgSuccess(CulturalPublishUploadPicBean data);

    void onGetStoreOwnGoodsEditSuccess(MerchantGoodsPublishEditBean data);

    void onSaveGoodsSpecPropertySuccess(String data, int position, String id);
}
