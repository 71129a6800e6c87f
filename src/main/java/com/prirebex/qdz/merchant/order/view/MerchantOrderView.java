package com.prirebex.qdz.merchant.order.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.merchant.order.bean.MerchantOrderCountBean;

/**
 * Title:  MerchantOrderView
 *
 * @Description: 商家端-我的订单页view层接口
 */
public interface MerchantOrderView extends BaseView {

    /**
     * 获取商户订单数量成功
     *
     * @param bean
     */
    void onGetStoreOrderCountSuccess(BaseModel<MerchantOrderCountBean> bean);
}
