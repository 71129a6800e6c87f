package com.prirebex.qdz.buyer.bank.bean;

/**
 * Withdrawal details page (提现明细) returned by withDetailDraw.
 */
public class WithDetailBean {
}
