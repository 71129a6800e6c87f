/*
 * Public string fields only; count and price are not parsed or checked here.
 */
package com.prirebex.qdz.holder;

public class BuyCommodityBean {
    public String goods_id;
    public String storeId;
    public String referenceId;
    public String count;
    public String skuId;
    public String cart_gsp;
    public String price;
}
