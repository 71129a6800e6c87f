package com.prirebex.qdz.buyer.mine.activity.myearnings.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.mine.activity.myearnings.bean.EarningsRecordBean;

/**
 * Callbacks of the earnings record screen. The reply arrives whole; the view reads the code.
 */
public interface EarningsRecordView extends BaseView {
    void onEarningsRecordSuccess(BaseModel<EarningsRecordBean> model);
}
