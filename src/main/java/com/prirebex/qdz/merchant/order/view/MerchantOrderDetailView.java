package com.prirebex.qdz.merchant.order.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.merchant.order.bean.MerchantExpressCompanyBean;
import com.prirebex.qdz.merchant.order.bean.MerchantOrderDetailBean;

import java.util.List;

/**
 * Title:  MerchantOrderDetailView
 *
 * @Description: 商家端-订单详情View接口
 */
public interface MerchantOrderDetailView extends BaseView {

    /**
     * 获取订单详情成功
     *
     * @param detailBeanBaseModel
     */
    void onGetMerchantOrderDetailSuccess(BaseModel<MerchantOrderDetailBean> detailBeanBaseModel);

    /**
     * 获取快递公司成功
     *
     * @param orderId
     * @param list
     */
    void onGetExpressCompanySuccess(String orderId, List<MerchantExpressCompanyBean> list);

    /**
     * 订单发货成功
     *
     * @param bean
     */
    void onDeliverGoodsSuccess(BaseModel<String> bean);
}
