package com.prirebex.qdz.buyer.returns.bean;

/**
 * Details of a return on an order not yet shipped (未发货退货订单详情) returned by
 * returnsProgressUnDeliverDetail.
 */
public class ReturnsProgressUnDeliverBean {
}
