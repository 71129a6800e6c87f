/*
 * Callbacks a daily order screen implements to receive, on success, the user center model, the
 * account details and the raw settlement result string.
 */
package com.prirebex.qdz.buyer.daily.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.mine.bean.UserCenter;
import com.prirebex.qdz.buyer.mine.bean.UserMessageBean;

public interface DailyOrderView extends BaseView {

    /*页面所需其他数据：*/
    //用户信息
    void onUserCenterSuccess(BaseModel<UserCenter> baseModel);
    //账户信息
    void onAccountInfoSuccess(UserMessageBean userMessageBean);

    /*提交订单*/
    //商品结算
    void commoditySettlementSuccess(String data);
}
