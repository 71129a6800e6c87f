package com.prirebex.qdz.merchant.order.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.merchant.order.bean.MerchantAftermarketListBean;

/**
 * Title:  MerchantAftermarketListView
 *
 * @Description: 商家端-售后列表页view层接口
 */
public interface MerchantAftermarketListView extends BaseView {

    /**
     * 获取售后列表成功
     *
     * @param bean
     */
    void onGetStoreReturnGoodsListSuccess(BaseModel<MerchantAftermarketListBean> bean);
}
