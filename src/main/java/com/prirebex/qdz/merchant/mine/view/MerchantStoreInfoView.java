/*
 * View contract with a single callback that receives store detail data wrapped in BaseModel.
 */
package com.prirebex.qdz.merchant.mine.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.merchant.mine.bean.MerchantStoreInfoBean;

public interface MerchantStoreInfoView extends BaseView {
    void onGetStoreDetailSuccess(BaseModel<MerchantStoreInfoBean> data);
}
