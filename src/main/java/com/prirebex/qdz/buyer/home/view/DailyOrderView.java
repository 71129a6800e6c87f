/*
 * Callbacks DailyOrderPresent uses: the raw user-center model, the unwrapped account info, and the
 * cart id once settlement is flagged.
 */
package com.prirebex.qdz.buyer.home.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.mine.bean.UserCenter;
import com.prirebex.qdz.buyer.mine.bean.UserMessageBean;

public interface DailyOrderView extends BaseView {
    void onUserCenterSuccess(BaseModel<UserCenter> bean);
    void onAccountInfoSuccess(UserMessageBean bean);
    void commoditySettlementSuccess(String cartId);
}
