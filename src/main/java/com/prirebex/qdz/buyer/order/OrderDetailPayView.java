package com.prirebex.qdz.buyer.order;

import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.order.bean.OrderDetailPayBean;

/**
 * Callbacks for the order detail; both are called for code 10000 or 200.
 */
public interface OrderDetailPayView extends BaseView {
    void onOrderDetailPaySuccess(OrderDetailPayBean data);

    void onOrderCancelSuccess();
}
