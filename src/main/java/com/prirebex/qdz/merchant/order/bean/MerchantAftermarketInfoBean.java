/*
 * Holds one after-sale record for an order item: the goods, quantities and prices, return and
 * shipping details, and the store and buyer it belongs to. Each field has a plain getter and
 * setter that neither checks nor converts, so a value reads back exactly as set, and anything
 * never set stays at the Java default of 0 or null.
 */
package com.prirebex.qdz.merchant.order.bean;

/**
 * Only the implicit no-argument constructor exists, so a new instance must be filled through the
 * setters before use.
 */
public class MerchantAftermarketInfoBean {
    /**
     * A long, whereas ship_time is a String, so comparing the two times needs one of them
     * converted first.
     */
    private long addTime;
    private int deleteStatus;
    /**
     * afterSaleId, id, orderItemId and return_order_id are independent fields; setting one never
     * fills or checks another.
     */
    private String afterSaleId;
    private String express_code;
    /**
     * Freight and goods_price are text while goods_all_price and goods_commission_rate are
     * doubles, so any sum mixing them must parse the text first.
     */
    private String freight;
    /**
     * Doubles carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004, so a total built from
     * these may show such tails unless rounded.
     */
    private double goods_all_price;
    private double goods_commission_rate;
    /**
     * goods_count and sale_num are separate ints with no link; a record where one is 2 and the
     * other 0 is allowed.
     */
    private int goods_count;
    private String goods_gsp_ids;
    private String goods_gsp_val;
    private String goods_id;
    private String goods_mainphoto_path;
    private String goods_name;
    private String goods_price;
    private String goods_return_status;
    private String goods_type;
    private String id;
    private String orderItemId;
    private int order_source;
    private String photo_url;
    /**
     * refund_status is an int that reads 0 when unset, while goods_return_status is a String that
     * reads null, so "not set" looks different for each.
     */
    private int refund_status;
    private String remark;
    /**
     * return_combin_info and return_express_info are kept as single strings; nothing here splits
     * or parses them.
     */
    private String return_combin_info;
    private String return_content;
    private String return_express_info;
    private String return_order_id;
    private String return_order_num;
    private String return_service_id;
    private String saleAfterExplain;
    /**
     * saleType is an int with no range check, so any value passed to setSaleType is kept.
     */
    private int saleType;
    private int sale_num;
    private String self_address;
    private String ship_time;
    private String store_id;
    private String store_name;
    private String user_id;
    private String user_name;

    /**
     * Getters return the stored value directly; for strings that means null when the field was
     * never set, so callers must handle null before calling methods on it.
     */
    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    /**
     * Accessor names copy each field's spelling exactly, so camelCase fields get getAfterSaleId
     * while snake_case ones get getReturn_order_id.
     */
    public String getAfterSaleId() {
        return afterSaleId;
    }

    public void setAfterSaleId(String afterSaleId) {
        this.afterSaleId = afterSaleId;
    }

    /**
     * Accessors are not in field order; deleteStatus is declared before afterSaleId but its pair
     * comes after.
     */
    public int getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(int deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public String getExpress_code() {
        return express_code;
    }

    public void setExpress_code(String express_code) {
        this.express_code = express_code;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public double getGoods_all_price() {
        return goods_all_price;
    }

    /**
     * Accepts any double, including negative values or NaN, with no validation.
     */
    public void setGoods_all_price(double goods_all_price) {
        this.goods_all_price = goods_all_price;
    }

    public double getGoods_commission_rate() {
        return goods_commission_rate;
    }

    public void setGoods_commission_rate(double goods_commission_rate) {
        this.goods_commission_rate = goods_commission_rate;
    }

    public int getGoods_count() {
        return goods_count;
    }

    /**
     * Changing the count does not recompute goods_all_price; with count 2 and total 10.0, setting
     * count 3 leaves the total at 10.0.
     */
    public void setGoods_count(int goods_count) {
        this.goods_count = goods_count;
    }

    public String getGoods_gsp_ids() {
        return goods_gsp_ids;
    }

    public void setGoods_gsp_ids(String goods_gsp_ids) {
        this.goods_gsp_ids = goods_gsp_ids;
    }

    public String getGoods_gsp_val() {
        return goods_gsp_val;
    }

    public void setGoods_gsp_val(String goods_gsp_val) {
        this.goods_gsp_val = goods_gsp_val;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_mainphoto_path() {
        return goods_mainphoto_path;
    }

    public void setGoods_mainphoto_path(String goods_mainphoto_path) {
        this.goods_mainphoto_path = goods_mainphoto_path;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_return_status() {
        return goods_return_status;
    }

    public void setGoods_return_status(String goods_return_status) {
        this.goods_return_status = goods_return_status;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public int getOrder_source() {
        return order_source;
    }

    public void setOrder_source(int order_source) {
        this.order_source = order_source;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public int getRefund_status() {
        return refund_status;
    }

    /**
     * Stores the int as given; no method maps it to a state or keeps it in step with
     * goods_return_status.
     */
    public void setRefund_status(int refund_status) {
        this.refund_status = refund_status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReturn_combin_info() {
        return return_combin_info;
    }

    public void setReturn_combin_info(String return_combin_info) {
        this.return_combin_info = return_combin_info;
    }

    public String getReturn_content() {
        return return_content;
    }

    public void setReturn_content(String return_content) {
        this.return_content = return_content;
    }

    public String getReturn_express_info() {
        return return_express_info;
    }

    public void setReturn_express_info(String return_express_info) {
        this.return_express_info = return_express_info;
    }

    public String getReturn_order_id() {
        return return_order_id;
    }

    public void setReturn_order_id(String return_order_id) {
        this.return_order_id = return_order_id;
    }

    public String getReturn_order_num() {
        return return_order_num;
    }

    public void setReturn_order_num(String return_order_num) {
        this.return_order_num = return_order_num;
    }

    public String getReturn_service_id() {
        return return_service_id;
    }

    public void setReturn_service_id(String return_service_id) {
        this.return_service_id = return_service_id;
    }

    public String getSaleAfterExplain() {
        return saleAfterExplain;
    }

    public void setSaleAfterExplain(String saleAfterExplain) {
        this.saleAfterExplain = saleAfterExplain;
    }

    public int getSaleType() {
        return saleType;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    public int getSale_num() {
        return sale_num;
    }

    public void setSale_num(int sale_num) {
        this.sale_num = sale_num;
    }

    public String getSelf_address() {
        return self_address;
    }

    public void setSelf_address(String self_address) {
        this.self_address = self_address;
    }

    public String getShip_time() {
        return ship_time;
    }

    public void setShip_time(String ship_time) {
        this.ship_time = ship_time;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    /**
     * The last setter follows the same rule as all others: the value replaces the field as is,
     * with no null or blank check.
     */
    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
