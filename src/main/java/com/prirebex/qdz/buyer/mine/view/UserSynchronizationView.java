/*
 * Callbacks that UserSynchronizationPresent uses to deliver the team list, the add-user result and
 * the SMS result; only the SMS result arrives after a code 10000 check.
 */
package com.prirebex.qdz.buyer.mine.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.mine.bean.DistributionTeamListBean;

import java.util.List;

public interface UserSynchronizationView extends BaseView {
    void onUserCenterSuccess(BaseModel<List<DistributionTeamListBean>> mUserCenterBeanBaseModel);

    void onAddDistributionTeamUserSuccess(BaseModel<String> stringBaseModel);

    void onSendSmsSucess(BaseModel<String> stringBaseModel);
}
