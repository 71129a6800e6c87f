/*
 * View contract with one callback that delivers a withdrawal info bean wrapped in BaseModel.
 */
package com.prirebex.qdz.merchant.mine.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.merchant.mine.bean.MerchantWithdrawDetailsInfoBean;

public interface MerchantWithdrawDetailsInfoView extends BaseView {
    void onGetWithdrawalInfoSuccess(BaseModel<MerchantWithdrawDetailsInfoBean> data);
}
