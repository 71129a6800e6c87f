/*
 * Holds the order detail payload: an active order type code, the order with its express info and
 * goods lines, a query_ship string, a list of delivery batches and an activity order cycle string.
 * OrderBean nests ExpressBean and GoodsBean as static classes, so those can be created on their
 * own. DeliverGoodsBean is an inner class tied to an enclosing OrderDetailPayBean instance. The
 * static build method turns a ReturnsProgressBean into a GoodsBean, so return progress data can
 * feed code that expects an order goods line. No method validates or derives values; each field
 * holds only what was set.
 */
package com.prirebex.qdz.buyer.order.bean;

import com.prirebex.qdz.buyer.returns.bean.ReturnsProgressBean;

import java.util.List;

public class OrderDetailPayBean {

    /**
     * This is an int code whose values the class does not interpret; its getter and setter sit at
     * the end of the top-level accessors.
     */
    private int active_order_type;
    private OrderBean orderInfo;
    /**
     * query_ship is a String, not a boolean, so callers compare its text.
     */
    private String query_ship;
    /**
     * Holds one entry per delivery batch. It is null until set, and the getter returns this same
     * list reference.
     */
    private List<DeliverGoodsBean> deliverGoodsList;
    /**
     * This is kept as text, unlike the numeric active_order_type.
     */
    private String activityOrderCycle;

    public OrderBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getQuery_ship() {
        return query_ship;
    }

    public void setQuery_ship(String query_ship) {
        this.query_ship = query_ship;
    }

    public List<DeliverGoodsBean> getDeliverGoodsList() {
        return deliverGoodsList;
    }

    public void setDeliverGoodsList(List<DeliverGoodsBean> deliverGoodsList) {
        this.deliverGoodsList = deliverGoodsList;
    }

    public String getActivityOrderCycle() {
        return activityOrderCycle;
    }

    public void setActivityOrderCycle(String activityOrderCycle) {
        this.activityOrderCycle = activityOrderCycle;
    }

    public int getActive_order_type() {
        return active_order_type;
    }

    public void setActive_order_type(int active_order_type) {
        this.active_order_type = active_order_type;
    }

    /**
     * Creates a new GoodsBean and copies ten fields from the return progress bean; orderItemId is
     * stored as itemOrderId, the only field whose name changes. Every other GoodsBean field keeps
     * its default value. Strings such as goods_type, combinType and skuId stay null, and numbers
     * such as reduce, activity_type and couponReduce stay 0. The argument must be non-null,
     * because its getters are called directly.
     */
    public static OrderBean.GoodsBean build(ReturnsProgressBean bean) {
        OrderBean.GoodsBean goodsBean = new OrderBean.GoodsBean();
        goodsBean.setGoods_gsp_val(bean.getGoods_gsp_val());
        goodsBean.setGoods_gsp_ids(bean.getGoods_gsp_ids());
        goodsBean.setGoods_id(bean.getGoods_id());
        goodsBean.setItemOrderId(bean.getOrderItemId());
        goodsBean.setGoods_count(bean.getGoods_count());
        goodsBean.setAfterSaleId(bean.getAfterSaleId());
        goodsBean.setGoods_price(bean.getGoods_price());
        goodsBean.setGoods_all_price(bean.getGoods_all_price());
        goodsBean.setGoods_mainphoto_path(bean.getGoods_mainphoto_path());
        goodsBean.setGoods_name(bean.getGoods_name());
        return goodsBean;
    }

    /**
     * This is a static nested class, so it can be created without an OrderDetailPayBean. It
     * carries the order header, receiver details, express info, goods lines and promotion totals.
     */
    public static class OrderBean {

        private String id;
        /**
         * pid is an int while id is a String, so the two identifiers cannot be swapped without
         * conversion.
         */
        private int pid;
        private String store_id;
        private String store_name;
        /**
         * The quantity total is kept as a String, while each GoodsBean holds goods_count as an
         * int, so comparing the two needs parsing.
         */
        private String sum_count;
        /**
         * addTime and timeStamp are longs, while payTime, confirmTime and shipTime are Strings, so
         * the time fields need different formatting paths.
         */
        private long addTime;
        private long timeStamp;
        private String payTime;
        private String confirmTime;
        private String shipTime;
        private String ypt_orderId;
        /**
         * goods_amount is text, while ship_price and payPrice are doubles, so arithmetic across
         * them needs a parse step.
         */
        private String goods_amount;
        private double ship_price;
        private double payPrice;
        /**
         * The status is a String, so status checks compare text, not numbers.
         */
        private String order_status;
        private String summary_id;
        private String referenceId;
        private String onePin;
        /**
         * An int code that this class does not interpret; it defaults to 0 when unset.
         */
        private int order_source;
        private String platformCode;
        private String receiver_Name;
        private String receiver_mobile;
        private String receiver_area;
        private String receiver_area_info;
        /**
         * This is null until set, and getExpressInfo returns the field as it is.
         */
        private ExpressBean expressInfo;
        /**
         * Holds the goods lines of this order; build produces items of this same GoodsBean type
         * from return data.
         */
        private List<GoodsBean> goodsList;
        //满减总金额
        private double totalReduce;
        //满减过的商品数量
        private int fewCount;
        //优惠券满减总金额
        private double couponReducedTotalPrice;

        public double getCouponReducedTotalPrice() {
            return couponReducedTotalPrice;
        }

        public void setCouponReducedTotalPrice(double couponReducedTotalPrice) {
            this.couponReducedTotalPrice = couponReducedTotalPrice;
        }

        public double getTotalReduce() {
            return totalReduce;
        }

        public void setTotalReduce(double totalReduce) {
            this.totalReduce = totalReduce;
        }

        public int getFewCount() {
            return fewCount;
        }

        public void setFewCount(int fewCount) {
            this.fewCount = fewCount;
        }
        public long getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(long timeStamp) {
            this.timeStamp = timeStamp;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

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

        /**
         * This field is declared after its accessors, which is legal in Java and does not change
         * how it is read or written.
         */
        private String order_id;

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

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getGoods_amount() {
            return goods_amount;
        }

        public double getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(double payPrice) {
            this.payPrice = payPrice;
        }

        public double getShip_price() {
            return ship_price;
        }

        public void setShip_price(double ship_price) {
            this.ship_price = ship_price;
        }

        public void setGoods_amount(String goods_amount) {
            this.goods_amount = goods_amount;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getConfirmTime() {
            return confirmTime;
        }

        public void setConfirmTime(String confirmTime) {
            this.confirmTime = confirmTime;
        }

        public String getShipTime() {
            return shipTime;
        }

        public void setShipTime(String shipTime) {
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

        public String getSum_count() {
            return sum_count;
        }

        public void setSum_count(String sum_count) {
            this.sum_count = sum_count;
        }

        public List<GoodsBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsBean> goodsList) {
            this.goodsList = goodsList;
        }

        public ExpressBean getExpressInfo() {
            return expressInfo;
        }

        public void setExpressInfo(ExpressBean expressInfo) {
            this.expressInfo = expressInfo;
        }

        /**
         * A static nested holder for the carrier fields; all four, including express_company_id,
         * are Strings.
         */
        public static class ExpressBean {
            /**
             * express_company_name : 韵达快递
             * express_company_id : 999
             * express_company_mark : 韵达快递
             * express_company_type :
             */

            private String express_company_name;
            private String express_company_id;
            private String express_company_mark;
            private String express_company_type;

            public String getExpress_company_name() {
                return express_company_name;
            }

            public void setExpress_company_name(String express_company_name) {
                this.express_company_name = express_company_name;
            }

            public String getExpress_company_id() {
                return express_company_id;
            }

            public void setExpress_company_id(String express_company_id) {
                this.express_company_id = express_company_id;
            }

            public String getExpress_company_mark() {
                return express_company_mark;
            }

            public void setExpress_company_mark(String express_company_mark) {
                this.express_company_mark = express_company_mark;
            }

            public String getExpress_company_type() {
                return express_company_type;
            }

            public void setExpress_company_type(String express_company_type) {
                this.express_company_type = express_company_type;
            }
        }

        /**
         * This is a static nested class, so build can create it with a plain new GoodsBean(). Each
         * instance is one goods line of an order.
         */
        public static class GoodsBean {

            private String goods_id;
            private String goods_name;
            /**
             * goods_price, goods_all_price and true_goods_price are Strings, while the promotion
             * amounts further down are doubles.
             */
            private String goods_price;
            private int goods_count;
            private String goods_mainphoto_path;
            private String itemOrderId;
            private String returnOrderId;
            /**
             * afterSaleId, returnOrderId, saleAfterState and goods_return_status hold after-sale
             * data, and build fills only afterSaleId among them.
             */
            private String afterSaleId;
            private String skuId;
            private String goods_gsp_val;
            private String referenceId;
            private String onePin;
            private String goods_gsp_ids;
            private String goods_all_price;
            /**
             * goods_type and combinType are free-form Strings; this class enforces no set of
             * allowed values.
             */
            private String goods_type;
            private String true_goods_price;
            // 商品优惠信息相关
            private int whether_choose_gift;
            private int activity_type;
            private String saleAfterState;
            /**
             * reduce and reducedTotalPrice default to 0 when never set, so a 0 cannot be told
             * apart from a missing value.
             */
            private double reduce;
            private double reducedTotalPrice;
            private String goods_return_status;
            private String combinType;
            /**
             * ownSale is a String flag with no values interpreted here.
             */
            private String ownSale;
            //优惠券满减金额
            private double couponReduce;
            //优惠券满减商品总金额
            private double couponReducedTotalPrice;

            public double getCouponReducedTotalPrice() {
                return couponReducedTotalPrice;
            }

            public void setCouponReducedTotalPrice(double couponReducedTotalPrice) {
                this.couponReducedTotalPrice = couponReducedTotalPrice;
            }

            public double getCouponReduce() {
                return couponReduce;
            }

            public void setCouponReduce(double couponReduce) {
                this.couponReduce = couponReduce;
            }

            public int getActivity_type() {
                return activity_type;
            }

            public void setActivity_type(int activity_type) {
                this.activity_type = activity_type;
            }

            public double getReduce() {
                return reduce;
            }

            public void setReduce(double reduce) {
                this.reduce = reduce;
            }

            public double getReducedTotalPrice() {
                return reducedTotalPrice;
            }

            public void setReducedTotalPrice(double reducedTotalPrice) {
                this.reducedTotalPrice = reducedTotalPrice;
            }

            public String getTrue_goods_price() {
                return true_goods_price;
            }

            public void setTrue_goods_price(String true_goods_price) {
                this.true_goods_price = true_goods_price;
            }

            public String getGoods_type() {
                return goods_type;
            }

            public void setGoods_type(String goods_type) {
                this.goods_type = goods_type;
            }

            public String getCombinType() {
                return combinType;
            }

            public void setCombinType(String combinType) {
                this.combinType = combinType;
            }

            public int getWhether_choose_gift() {
                return whether_choose_gift;
            }

            public void setWhether_choose_gift(int whether_choose_gift) {
                this.whether_choose_gift = whether_choose_gift;
            }

            public String getOwnSale() {
                return ownSale;
            }

            public void setOwnSale(String ownSale) {
                this.ownSale = ownSale;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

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

            public String getGoods_all_price() {
                return goods_all_price;
            }

            public void setGoods_all_price(String goods_all_price) {
                this.goods_all_price = goods_all_price;
            }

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
}
    }
    /**
     * id : 66357
     * orderId : 3634660
     * shipTime : 1608278675000
     * shipAddr : 线上
     * periods : 6
     * receivingStatus : 0
     */

    public class DeliverGoodsBean {
        /**
         * DeliverGoodsBean is an inner, non-static class, so creating one needs an enclosing
         * instance, as in outer.new DeliverGoodsBean(). Here id is an int while orderId is a
         * String.
         */
        private int id;
        private String orderId;
        /**
         * This shipTime is a long, unlike the String shipTime in OrderBean, so the two are read
         * and formatted differently.
         */
        private long shipTime;
        private String shipAddr;
        /**
         * periods is an int with no range check.
         */
        private int periods;
        /**
         * transport and shipCode are Strings that stay null until set.
         */
        private String transport;
        private String shipCode;
        /**
         * receivingStatus defaults to 0 when unset, and no value is interpreted here.
         */
        private int receivingStatus;

        public int getReceivingStatus() {
            return receivingStatus;
        }

        public void setReceivingStatus(int receivingStatus) {
            this.receivingStatus = receivingStatus;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public long getShipTime() {
            return shipTime;
        }

        public void setShipTime(long shipTime) {
            this.shipTime = shipTime;
        }

        public String getShipAddr() {
            return shipAddr;
        }

        public void setShipAddr(String shipAddr) {
            this.shipAddr = shipAddr;
        }

        public int getPeriods() {
            return periods;
        }

        public void setPeriods(int periods) {
            this.periods = periods;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTransport() {
            return transport;
        }

        public void setTransport(String transport) {
            this.transport = transport;
        }

        public String getShipCode() {
            return shipCode;
        }

        public void setShipCode(String shipCode) {
            this.shipCode = shipCode;
        }
}
}
