/*
 * View contract with one callback that delivers a withdrawal list bean wrapped in BaseModel.
 */
package com.prirebex.qdz.merchant.mine.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.merchant.mine.bean.MerchantWithdrawDetailsListBean;

public interface MerchantWithdrawDetailsView extends BaseView {
    void onGetWithdrawalListSuccess(BaseModel<MerchantWithdrawDetailsListBean> data);
}
