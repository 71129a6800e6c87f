package com.prirebex.qdz.buyer.order;

import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.order.bean.PayBean;
import com.prirebex.qdz.buyer.order.bean.TokenCodeBean;

/**
 * Callbacks of the pay dialog; each success is called only for code 10000.
 */
public interface PayView extends BaseView {

    /**
     * The platform's pay token, already kept for TokenInterceptor.
     */
    void onYptTokenSuccess(TokenCodeBean bean);

    void onPayOrderSuccess(PayBean bean);
}
