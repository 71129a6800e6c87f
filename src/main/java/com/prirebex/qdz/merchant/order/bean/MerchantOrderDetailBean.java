/*
 * Carries one order's detail as seen by the merchant: buyer name and mobile, a single address
 * string, refund and return fields, and a nested order record. The nested OrderInfoBean holds the
 * order's numbers, times, receiver, prices and the list of goods lines, each a
 * MerchantOrderChildGoodsBean. Every field has a plain getter and setter that store and return
 * values unchanged; nothing derives one field from another.
 */
package com.prirebex.qdz.merchant.order.bean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so orderInfo starts null and callers must
 * check it before reading nested fields.
 */
public class MerchantOrderDetailBean {

    private OrderInfoBean orderInfo;
    /**
     * active_order_type exists here and again in OrderInfoBean; the two are separate fields, and
     * setting one leaves the other as it was.
     */
    private int active_order_type;
    private boolean query_ship;
    private String buyerName;
    /**
     * refundStatus is an int that reads 0 when unset, while goodsReturnStatus is a String that
     * reads null.
     */
    private int refundStatus;
    private String buyerMobile;
    /**
     * address is one string, while OrderInfoBean splits the receiver into receiver_area and
     * receiver_area_info; nothing joins or compares them.
     */
    private String address;
    private String returnExpressInfo;
    private String selfAddress;
    private String aftermarketId;
    private String goodsReturnStatus;
    /**
     * saleType is an int with no range check; any value passed in is kept.
     */
    private int saleType;

    public int getSaleType() {
        return saleType;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBuyerMobile() {
        return buyerMobile;
    }

    public void setBuyerMobile(String buyerMobile) {
        this.buyerMobile = buyerMobile;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public int getActive_order_type() {
        return active_order_type;
    }

    public void setActive_order_type(int active_order_type) {
        this.active_order_type = active_order_type;
    }

    /**
     * The boolean getter uses the is prefix, giving isQuery_ship; an unset value reads false.
     */
    public boolean isQuery_ship() {
        return query_ship;
    }

    public void setQuery_ship(boolean query_ship) {
        this.query_ship = query_ship;
    }

    /**
     * Returns the nested object itself, so changes made through it show in this bean too.
     */
    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getAftermarketId() {
        return aftermarketId;
    }

    public void setAftermarketId(String aftermarketId) {
        this.aftermarketId = aftermarketId;
    }

    public String getGoodsReturnStatus() {
        return goodsReturnStatus;
    }

    public void setGoodsReturnStatus(String goodsReturnStatus) {
        this.goodsReturnStatus = goodsReturnStatus;
    }

    public String getReturnExpressInfo() {
        return returnExpressInfo;
    }

    public void setReturnExpressInfo(String returnExpressInfo) {
        this.returnExpressInfo = returnExpressInfo;
    }

    public String getSelfAddress() {
        return selfAddress;
    }

    public void setSelfAddress(String selfAddress) {
        this.selfAddress = selfAddress;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing MerchantOrderDetailBean;
     * creating one outside this class needs the form outer.new OrderInfoBean().
     */
    public class OrderInfoBean {

        private String id;
        private String store_id;
        private String store_name;
        private String order_id;
        /**
         * addTime, payTime, confirmTime and shipTime are longs that read 0 when unset, while
         * expireTime and timeStamp are Strings, so comparing times across the two groups needs a
         * conversion.
         */
        private long addTime;
        private String ypt_orderId;
        /**
         * order_status and tradeType are ints kept as given with no range check, and read 0 when
         * unset, the same as an explicit 0.
         */
        private int order_status;
        /**
         * goods_amount, ship_price and payPrice are text while totalReduce is a double, so
         * arithmetic across them needs the text parsed first, e.g. "100.00" parsed and less 5.5
         * gives 94.5.
         */
        private String goods_amount;
        private long payTime;
        private long confirmTime;
        private String expressInfo;
        private long shipTime;
        /**
         * receiver_Name mixes case, so its accessors are getReceiver_Name and setReceiver_Name
         * exactly.
         */
        private String receiver_Name;
        private String receiver_mobile;
        private String receiver_area;
        private String receiver_area_info;
        private String summary_id;
        private String referenceId;
        private String onePin;
        /**
         * sum_count is an int but fewCount is a String; they are set apart and never compared
         * here.
         */
        private int sum_count;
        private String ship_price;
        private String payPrice;
        private int order_source;
        private String platformCode;
        private String fewCount;
        private String timeStamp;
        private String pid;
        private int active_order_type;
        private String expireTime;
        private double totalReduce;
        private int tradeType;
        private String shipCode;
        private String paymentName;
        private String expressCompanyName;
        /**
         * Goods lines of this order; null until set, so iterate only after a null check.
         */
        private List<MerchantOrderChildGoodsBean> goodsList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public long getAddTime() {
            return addTime;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        public String getYpt_orderId() {
            return ypt_orderId;
        }

        public void setYpt_orderId(String ypt_orderId) {
            this.ypt_orderId = ypt_orderId;
        }

        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public String getGoods_amount() {
            return goods_amount;
        }

        public void setGoods_amount(String goods_amount) {
            this.goods_amount = goods_amount;
        }

        public long getPayTime() {
            return payTime;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }

        public long getConfirmTime() {
            return confirmTime;
        }

        public void setConfirmTime(long confirmTime) {
            this.confirmTime = confirmTime;
        }

        public long getShipTime() {
            return shipTime;
        }

        public void setShipTime(long shipTime) {
            this.shipTime = shipTime;
        }

        public String getReceiver_Name() {
            return receiver_Name;
        }

        public void setReceiver_Name(String receiver_Name) {
            this.receiver_Name = receiver_Name;
        }

        public String getReceiver_mobile() {
            return receiver_mobile;
        }

        public void setReceiver_mobile(String receiver_mobile) {
            this.receiver_mobile = receiver_mobile;
        }

        public String getReceiver_area() {
            return receiver_area;
        }

        public void setReceiver_area(String receiver_area) {
            this.receiver_area = receiver_area;
        }

        public String getReceiver_area_info() {
            return receiver_area_info;
        }

        public void setReceiver_area_info(String receiver_area_info) {
            this.receiver_area_info = receiver_area_info;
        }

        public String getSummary_id() {
            return summary_id;
        }

        public void setSummary_id(String summary_id) {
            this.summary_id = summary_id;
        }

        public String getReferenceId() {
            return referenceId;
        }

        public void setReferenceId(String referenceId) {
            this.referenceId = referenceId;
        }

        public String getOnePin() {
            return onePin;
        }

        public void setOnePin(String onePin) {
            this.onePin = onePin;
        }

        public int getSum_count() {
            return sum_count;
        }

        public void setSum_count(int sum_count) {
            this.sum_count = sum_count;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing through it changes
         * this order's goods.
         */
        public List<MerchantOrderChildGoodsBean> getGoodsList() {
            return goodsList;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * here.
         */
        public void setGoodsList(List<MerchantOrderChildGoodsBean> goodsList) {
            this.goodsList = goodsList;
        }

        public String getShip_price() {
            return ship_price;
        }

        public void setShip_price(String ship_price) {
            this.ship_price = ship_price;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }

        /**
         * order_source is an int here, as in the after-sale record, and reads 0 when unset.
         */
        public int getOrder_source() {
            return order_source;
        }

        public void setOrder_source(int order_source) {
            this.order_source = order_source;
        }

        public String getPlatformCode() {
            return platformCode;
        }

        public void setPlatformCode(String platformCode) {
            this.platformCode = platformCode;
        }

        public String getExpressInfo() {
            return expressInfo;
        }

        public void setExpressInfo(String expressInfo) {
            this.expressInfo = expressInfo;
        }

        public String getFewCount() {
            return fewCount;
        }

        public void setFewCount(String fewCount) {
            this.fewCount = fewCount;
        }

        /**
         * timeStamp is text, so sorting by it compares characters, e.g. "9" sorts after "10".
         */
        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        /**
         * Reads this nested field only; the outer bean's getActive_order_type may hold a different
         * value.
         */
        public int getActive_order_type() {
            return active_order_type;
        }

        public void setActive_order_type(int active_order_type) {
            this.active_order_type = active_order_type;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        /**
         * A primitive double, so an unset reduction reads 0.0, the same as no reduction.
         */
        public double getTotalReduce() {
            return totalReduce;
        }

        public void setTotalReduce(double totalReduce) {
            this.totalReduce = totalReduce;
        }

        public int getTradeType() {
            return tradeType;
        }

        public void setTradeType(int tradeType) {
            this.tradeType = tradeType;
        }

        public String getShipCode() {
            return shipCode;
        }

        public void setShipCode(String shipCode) {
            this.shipCode = shipCode;
        }

        public String getPaymentName() {
            return paymentName;
        }

        public void setPaymentName(String paymentName) {
            this.paymentName = paymentName;
        }

        public String getExpressCompanyName() {
            return expressCompanyName;
        }

        /**
         * The last setter; like all others it keeps the value as given, null included.
         */
        public void setExpressCompanyName(String expressCompanyName) {
            this.expressCompanyName = expressCompanyName;
        }

    }
}
