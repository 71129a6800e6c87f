package com.prirebex.qdz.buyer.mine.bean;

/**
 * Order promotion page (订单推广) returned by getReferencet.
 */
public class PromoteBean {
}
