package com.prirebex.qdz.merchant.order.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.merchant.order.bean.MerchantAftermarketInfoBean;
import com.prirebex.qdz.merchant.order.bean.MerchantOrderDetailBean;

/**
 * Title:  MerchantAftermarketDetailView
 *
 * @Description: 商家端-售后详情页view层接口
 */
public interface MerchantAftermarketDetailView extends BaseView {

    /**
     * 商家确认收货成功
     *
     * @param bean
     */
    void onStoreReturnGoodsSuccess(BaseModel<String> bean);

    /**
     * 获取退货详情信息成功
     *
     * @param bean
     */
    void onGetAftermarketInfoSuccess(BaseModel<MerchantAftermarketInfoBean> bean);

    /**
     * 获取订单详情成功
     * @param bean
     */
    void onGetMerchantOrderDetailSuccess(BaseModel<MerchantOrderDetailBean> bean);
}
