package com.prirebex.qdz.buyer.contribution.bean;

/**
 * My growth details (我的成长明细), as returned by ApiService.getHomeChartUserHelpValue.
 */
public class MyHomeChartUserHelpValueBean {
}
