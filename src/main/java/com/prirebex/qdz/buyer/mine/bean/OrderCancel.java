package com.prirebex.qdz.buyer.mine.bean;

/**
 * Result of an order refund request or of cancelling one (订单申请退款 / 取消退款申请).
 */
public class OrderCancel {
}
