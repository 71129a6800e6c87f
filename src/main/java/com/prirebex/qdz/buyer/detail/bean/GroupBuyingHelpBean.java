/*
 * Mutable holder that pairs an int id with a user bean nested under CommodityGroupBuyingBean's
 * group-buying pin-user types. Its getters and setters read and write the two fields without
 * checks.
 */
package com.prirebex.qdz.buyer.detail.bean;

public class GroupBuyingHelpBean {
    private int id;
    private CommodityGroupBuyingBean.GroupBuyingBean.PinUserBean.UserBean pinUserBean;

    public CommodityGroupBuyingBean.GroupBuyingBean.PinUserBean.UserBean getPinUserBean() {
        return pinUserBean;
    }

    public void setPinUserBean(CommodityGroupBuyingBean.GroupBuyingBean.PinUserBean.UserBean pinUserBean) {
        this.pinUserBean = pinUserBean;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
