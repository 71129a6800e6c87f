package com.prirebex.qdz.buyer.bank.bean;

/**
 * Total amount that can be withdrawn (总可提现金额) returned by withDraw.
 */
public class WithDrawBean {
}
