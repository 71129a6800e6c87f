package com.prirebex.qdz.buyer.contribution.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.contribution.bean.HometownContributionHomeBean;

/**
 * Callbacks of the hometown contribution home page. The reply arrives whole; the view reads the
 * code.
 */
public interface HometownContributionHomeView extends BaseView {
    void onHometownContributionHomeSuccess(BaseModel<HometownContributionHomeBean> model);
}
