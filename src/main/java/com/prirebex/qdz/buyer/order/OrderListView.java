package com.prirebex.qdz.buyer.order;

import com.prirebex.qdz.buyer.mine.bean.OrderListBean;

/**
 * Callbacks of the order list; cancelling goes through OrderDetailPayPresent, hence its view.
 * Each success is called only for code 10000.
 */
public interface OrderListView extends OrderDetailPayView {

    void onOrderListSuccess(OrderListBean bean);

    void onOrderConfirmSuccess();

    void onOrderDeleteSuccess();
}
