package com.prirebex.qdz.buyer.order.bean;

/**
 * One delivery period of a cycle order, built by the code: its name, whether it is the current
 * period, and its delivery, which may be null.
 */
public class DeliverGoodsListBean {

    private String name;
    private boolean current;
    private OrderDetailPayBean.DeliverGoodsBean deliverGoods;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public OrderDetailPayBean.DeliverGoodsBean getDeliverGoods() {
        return deliverGoods;
    }

    public void setDeliverGoods(OrderDetailPayBean.DeliverGoodsBean deliverGoods) {
        this.deliverGoods = deliverGoods;
    }
}
