package com.prirebex.qdz.buyer.returns.bean;

/**
 * One express company for binding a tracking number (物流单号绑定快递); RequestBean is the request body.
 */
public class LogisticsListBean {

    /**
     * Request body of getLogisticsList.
     */
    public static class RequestBean {
    }
}
