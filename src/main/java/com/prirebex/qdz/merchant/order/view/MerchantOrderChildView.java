package com.prirebex.qdz.merchant.order.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.merchant.order.bean.MerchantExpressCompanyBean;
import com.prirebex.qdz.merchant.order.bean.MerchantOrderChildListBean;

import java.util.List;

/**
 * Title:  MerchantOrderChildView
 *
 * @Description: 商家端-订单Fragment接口
 */
public interface MerchantOrderChildView extends BaseView {

    /**
     * 获取订单列表成功
     * @param bean
     */
    void onGetStoreOrderListSuccess(BaseModel<MerchantOrderChildListBean> bean);

    /**
     * 获取快递公司成功
     * @param orderId
     * @param list
     */
    void onGetExpressCompanySuccess(String orderId, List<MerchantExpressCompanyBean> list);

    /**
     * 订单发货成功
     * @param bean
     */
    void onDeliverGoodsSuccess(BaseModel<String> bean);
}
