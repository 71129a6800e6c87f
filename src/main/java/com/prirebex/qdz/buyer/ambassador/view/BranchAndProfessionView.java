/*
 * Callbacks through which a presenter delivers a branch response and a job list to the screen,
 * each wrapped in BaseModel with its code and message.
 */
package com.prirebex.qdz.buyer.ambassador.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.ambassador.bean.BranchBean;
import com.prirebex.qdz.buyer.ambassador.bean.JobBean;

import java.util.List;

public interface BranchAndProfessionView extends BaseView {
    void onGetYptBankListSuccess(BaseModel<BranchBean> response);
    void onGetYptJobListSuccess(BaseModel<List<JobBean>> response);
}
