package com.prirebex.qdz.buyer.returns.bean;

/**
 * Returns list page (退货列表) returned by getReturnsList.
 */
public class ReturnsListBean {
}
