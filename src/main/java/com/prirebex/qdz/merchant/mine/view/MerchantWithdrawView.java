/*
 * View contract for withdrawing: bank account info arrives in a BaseModel, and apply results come
 * as a BaseModel<String> on success or a plain message on failure.
 */
package com.prirebex.qdz.merchant.mine.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.merchant.mine.bean.MerchantWithdrawBean;

public interface MerchantWithdrawView extends BaseView {
    void onGetBankAccountInfoSuccess(BaseModel<MerchantWithdrawBean> data);

    void onApplyWithdrawSuccess(BaseModel<String> data);

    void onApplyWithdrawFailed(String msg);
}
