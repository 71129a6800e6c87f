/*
 * View contract for the merchant mine screen. Its four success callbacks deliver store home info,
 * withdraw account info, a notice count and user center data. Only the notice callback takes a
 * bare bean rather than a BaseModel wrapper.
 */
package com.prirebex.qdz.merchant.mine.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.mine.bean.NoteMessageCountBean;
import com.prirebex.qdz.buyer.mine.bean.UserCenter;
import com.prirebex.qdz.merchant.mine.bean.MerchantMineStoreInfoBean;
import com.prirebex.qdz.merchant.mine.bean.MerchantMineWithdrawAccountInfoBean;

public interface MerchantMineView extends BaseView {
    void onGetStoreHomeInfoSuccess(BaseModel<MerchantMineStoreInfoBean> data);

    void onGetWithdrawAccountInfoSuccess(BaseModel<MerchantMineWithdrawAccountInfoBean> data);

    void getNoticeFlagSuccess(NoteMessageCountBean data);

    void onUserCenterSuccess(BaseModel<UserCenter> data);
}
