/*
 * Callbacks that ClusterSettingsPresent uses to hand back the loaded team, the uploaded image bean
 * (data only, after its code check) and the update result.
 */
package com.prirebex.qdz.buyer.mine.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.cultural.bean.CulturalPublishUploadPicBean;
import com.prirebex.qdz.buyer.mine.bean.DistributionTeamBean;

public interface ClusterSettingsView extends BaseView {
    void onGetDistributionTeamSuccess(BaseModel<DistributionTeamBean> beanBaseModel);

    void onUpLoadImgSuccess(CulturalPublishUploadPicBean data);

    void onUpdateDistributionTeamSuccess(BaseModel<String> stringBaseModel);

}
