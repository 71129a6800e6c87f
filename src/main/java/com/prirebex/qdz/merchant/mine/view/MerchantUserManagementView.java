/*
 * View contract whose two callbacks deliver a store user count and an order user detail list, each
 * wrapped in BaseModel; the interface fixes no order between them.
 */
package com.prirebex.qdz.merchant.mine.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.merchant.mine.bean.MerchantUserManagementCountBean;
import com.prirebex.qdz.merchant.mine.bean.MerchantUserManagementListBean;

public interface MerchantUserManagementView extends BaseView {
    void onGetStoreUserCountSuccess(BaseModel<MerchantUserManagementCountBean> data);
    void onGetStoreOrderUserDetailSuccess(BaseModel<MerchantUserManagementListBean> data);
}
