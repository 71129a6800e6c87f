/*
 * View contract with one callback that receives the store handbook list wrapped in BaseModel.
 */
package com.prirebex.qdz.merchant.mine.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.merchant.mine.bean.MerchantFAQListBean;

public interface MerchantFAQView extends BaseView {
    void onGetStoreHandbookListSuccess(BaseModel<MerchantFAQListBean> data);
}
