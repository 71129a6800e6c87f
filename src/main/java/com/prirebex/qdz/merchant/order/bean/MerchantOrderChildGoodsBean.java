/*
 * Holds one goods line inside an order: product identity, chosen spec, count and prices,
 * after-sale links and discount figures. Fields are plain with matching getters and setters, none
 * of which checks, converts or derives a value, so related figures stay consistent only if the
 * caller sets them together.
 */
package com.prirebex.qdz.merchant.order.bean;

/**
 * New instances start with numbers at 0 and text fields null, since no field has an initializer.
 */
public class MerchantOrderChildGoodsBean {
    private String goods_name;
    private String goods_gsp_ids;
    /**
     * The base price is a double while true_goods_price is a String, so comparing them needs the
     * text parsed, e.g. "12.50" to 12.5.
     */
    private double goods_price;
    private String goods_gsp_val;
    private String onePin;
    private String goods_id;
    /**
     * Count and total are separate: setting goods_count to 3 with goods_price 4.0 does not make
     * goods_all_price 12.0 by itself.
     */
    private int goods_count;
    private String goods_mainphoto_path;
    private String itemOrderId;
    private String referenceId;
    /**
     * goods_all_price is a double, so sums over many lines can pick up binary rounding tails like
     * 0.30000000000000004.
     */
    private double goods_all_price;
    private String skuId;
    /**
     * returnOrderId, afterSaleId, goods_return_status and saleAfterState describe after-sale state
     * in four separate text fields that nothing here keeps in step.
     */
    private String returnOrderId;
    private String goods_return_status;
    private String saleAfterState;
    private String afterSaleId;
    private String freight;
    private String ownSale;
    /**
     * A text flag, not a boolean, so any string is accepted and a null reads differently from an
     * empty string.
     */
    private String whether_choose_gift;
    private String true_goods_price;
    private String combinType;
    private String goods_type;
    /**
     * The reduce and coupon figures and their reduced totals are all text; no method subtracts one
     * from another, so a reduced total reflects only what was last set.
     */
    private String reduce;
    private String reducedTotalPrice;
    private String activity_type;
    private String couponReduce;
    private String couponReducedTotalPrice;
    private String contributionValue;

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_gsp_ids() {
        return goods_gsp_ids;
    }

    public void setGoods_gsp_ids(String goods_gsp_ids) {
        this.goods_gsp_ids = goods_gsp_ids;
    }

    /**
     * Returns a primitive double, so an unset price reads as 0.0, not null, and cannot be told
     * apart from a real zero.
     */
    public double getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(double goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_gsp_val() {
        return goods_gsp_val;
    }

    public void setGoods_gsp_val(String goods_gsp_val) {
        this.goods_gsp_val = goods_gsp_val;
    }

    public String getOnePin() {
        return onePin;
    }

    public void setOnePin(String onePin) {
        this.onePin = onePin;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    /**
     * Reads 0 when unset, the same as an explicit zero count.
     */
    public int getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(int goods_count) {
        this.goods_count = goods_count;
    }

    public String getGoods_mainphoto_path() {
        return goods_mainphoto_path;
    }

    public void setGoods_mainphoto_path(String goods_mainphoto_path) {
        this.goods_mainphoto_path = goods_mainphoto_path;
    }

    public String getItemOrderId() {
        return itemOrderId;
    }

    public void setItemOrderId(String itemOrderId) {
        this.itemOrderId = itemOrderId;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public double getGoods_all_price() {
        return goods_all_price;
    }

    public void setGoods_all_price(double goods_all_price) {
        this.goods_all_price = goods_all_price;
    }

    /**
     * skuId and goods_id are stored apart; setting one never updates the other.
     */
    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getReturnOrderId() {
        return returnOrderId;
    }

    public void setReturnOrderId(String returnOrderId) {
        this.returnOrderId = returnOrderId;
    }

    public String getGoods_return_status() {
        return goods_return_status;
    }

    public void setGoods_return_status(String goods_return_status) {
        this.goods_return_status = goods_return_status;
    }

    public String getSaleAfterState() {
        return saleAfterState;
    }

    public void setSaleAfterState(String saleAfterState) {
        this.saleAfterState = saleAfterState;
    }

    public String getAfterSaleId() {
        return afterSaleId;
    }

    public void setAfterSaleId(String afterSaleId) {
        this.afterSaleId = afterSaleId;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getOwnSale() {
        return ownSale;
    }

    public void setOwnSale(String ownSale) {
        this.ownSale = ownSale;
    }

    public String getWhether_choose_gift() {
        return whether_choose_gift;
    }

    public void setWhether_choose_gift(String whether_choose_gift) {
        this.whether_choose_gift = whether_choose_gift;
    }

    public String getTrue_goods_price() {
        return true_goods_price;
    }

    public void setTrue_goods_price(String true_goods_price) {
        this.true_goods_price = true_goods_price;
    }

    public String getCombinType() {
        return combinType;
    }

    public void setCombinType(String combinType) {
        this.combinType = combinType;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public String getReduce() {
        return reduce;
    }

    public void setReduce(String reduce) {
        this.reduce = reduce;
    }

    public String getReducedTotalPrice() {
        return reducedTotalPrice;
    }

    public void setReducedTotalPrice(String reducedTotalPrice) {
        this.reducedTotalPrice = reducedTotalPrice;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public String getCouponReduce() {
        return couponReduce;
    }

    /**
     * Stores the text as is; it does not change couponReducedTotalPrice, which must be set on its
     * own.
     */
    public void setCouponReduce(String couponReduce) {
        this.couponReduce = couponReduce;
    }

    public String getCouponReducedTotalPrice() {
        return couponReducedTotalPrice;
    }

    public void setCouponReducedTotalPrice(String couponReducedTotalPrice) {
        this.couponReducedTotalPrice = couponReducedTotalPrice;
    }

    public String getContributionValue() {
        return contributionValue;
    }

    /**
     * Last setter; like the rest it keeps the given value, null included.
     */
    public void setContributionValue(String contributionValue) {
        this.contributionValue = contributionValue;
    }
}
