package com.prirebex.qdz.buyer.contribution.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.contribution.bean.ContributionRecordBean;

/**
 * Callbacks of a contribution record tab. The reply arrives whole; the view reads the code.
 */
public interface ContributionRecordView extends BaseView {
    void onContributionRecordSuccess(BaseModel<ContributionRecordBean> model);
}
