/*
 * Callbacks for a conversion screen. Health data, the exchange list and a user-info check each
 * arrive as a BaseModel, and the save callback also receives a type and an amount.
 */
package com.prirebex.qdz.buyer.ambassador.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.ambassador.bean.AmbassadorRecommendationListBean;
import com.prirebex.qdz.buyer.ambassador.bean.CheckHealthUserInfoBean;
import com.prirebex.qdz.buyer.ambassador.bean.HealthAmbassadorConversionBean;

public interface HealthAmbassadorConversionView extends BaseView {
    void onGetHealthDataByUseIdSuccess(BaseModel<HealthAmbassadorConversionBean> response);
    void onGetHealthExchangeListByUseId(BaseModel<AmbassadorRecommendationListBean> response);
    void onCheckHealthUserInfo(BaseModel<CheckHealthUserInfoBean> response);
    /**
     * Here the type is a String and the amount an int; IdentityAuthenticationPresent's save call
     * takes the amount as a String and the type as an int.
     */
    void onSaveHealthExchangeByUseId(String mType,int mAmount,BaseModel<String> response);
}
