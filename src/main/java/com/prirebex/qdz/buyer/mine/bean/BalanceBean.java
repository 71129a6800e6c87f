package com.prirebex.qdz.buyer.mine.bean;

/**
 * Balance log page (predeposit_log) returned by getBalance.
 */
public class BalanceBean {
}
