/*
 * Holds the details of one return: the goods line it concerns, the spec text and spec ids, the
 * count, the unit and total prices, and the ids that link it to the order item and the after-sale
 * record. It is a plain holder with no logic. Every value except goods_count is a String.
 */
package com.prirebex.qdz.buyer.returns.bean;

/**
 * Details of a return (退货订单详情): the goods line it is for. Prices are Strings, as in
 * OrderDetailPayBean.OrderBean.GoodsBean.
 */
public class ReturnsProgressBean {

    private String goods_id;
    private String goods_name;
    private String goods_gsp_val;
    /**
     * goods_gsp_ids holds the spec ids behind the goods_gsp_val text. Both are single Strings, not
     * lists.
     */
    private String goods_gsp_ids;
    /**
     * orderItemId and afterSaleId are two separate keys for the same return. They are not
     * interchangeable.
     */
    private String orderItemId;
    /**
     * This is the only numeric field. It is 0 until it is set.
     */
    private int goods_count;
    private String afterSaleId;
    /**
     * The unit price and the total price are both text. Parse them before any arithmetic.
     */
    private String goods_price;
    private String goods_all_price;
    private String goods_mainphoto_path;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_gsp_val() {
        return goods_gsp_val;
    }

    public void setGoods_gsp_val(String goods_gsp_val) {
        this.goods_gsp_val = goods_gsp_val;
    }

    public String getGoods_gsp_ids() {
        return goods_gsp_ids;
    }

    public void setGoods_gsp_ids(String goods_gsp_ids) {
        this.goods_gsp_ids = goods_gsp_ids;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public int getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(int goods_count) {
        this.goods_count = goods_count;
    }

    public String getAfterSaleId() {
        return afterSaleId;
    }

    public void setAfterSaleId(String afterSaleId) {
        this.afterSaleId = afterSaleId;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_all_price() {
        return goods_all_price;
    }

    public void setGoods_all_price(String goods_all_price) {
        this.goods_all_price = goods_all_price;
    }

    public String getGoods_mainphoto_path() {
        return goods_mainphoto_path;
    }

    public void setGoods_mainphoto_path(String goods_mainphoto_path) {
        this.goods_mainphoto_path = goods_mainphoto_path;
    }
}
