package com.prirebex.qdz.merchant.order.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.mine.bean.AddressListBean;

/**
 * Title:  MerchantReturnsAddressListView
 *
 * @Description: 商家端-选择收货地址view层接口
 */
public interface MerchantReturnsAddressListView extends BaseView {

    /**
     * 获取收货地址列表成功
     *
     * @param bean
     */
    void onAddressListSuccess(AddressListBean bean);

    /**
     * 设置退货地址成功
     *
     * @param bean
     */
    void onAdderSaveSuccess(BaseModel<String> bean);

    /**
     * 删除成功
     *
     * @param bean
     */
    void onAddressdelSucccess(BaseModel<String> bean);

    /**
     * 修改成功
     *
     * @param bean
     */
    void onUpDataSaveAdderSuccess(BaseModel<String> bean);
}
