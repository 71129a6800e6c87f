package com.prirebex.qdz.buyer.mine.view;

import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.mine.bean.AddressListBean;

/**
 * 买家端-收货地址列表view层接口; each success is called only for code 10000.
 */
public interface AddressListView extends BaseView {

    void onAddressListSuccess(AddressListBean bean);

    void onAddressDefaultSuccess();

    void onAddressDelSuccess();
}
