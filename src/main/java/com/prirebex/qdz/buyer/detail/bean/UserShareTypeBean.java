/*
 * Mutable holder for a user's health-user flag and an int share type.
 * CommodityDetailShareSettingDialog reads shareType, where 0 and 1 select its two buttons.
 */
package com.prirebex.qdz.buyer.detail.bean;

public class UserShareTypeBean {
    private boolean healthUserFlag;
    private int shareType;

    public boolean isHealthUserFlag() {
        return healthUserFlag;
    }

    public void setHealthUserFlag(boolean healthUserFlag) {
        this.healthUserFlag = healthUserFlag;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }
}
