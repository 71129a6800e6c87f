/*
 * Holds the merchant's store details as plain fields with getters and setters. Nothing is
 * formatted, checked or masked here.
 */
package com.prirebex.qdz.merchant.mine.bean;

/**
 * The merchant's store details: logo, name, site, address, and the contact's mobile, real name and
 * ID card number (masked when shown).
 */
public class MerchantStoreInfoBean {
    private String storeLogo;
    private String storeName;
    /**
     * Separate from storeAddress; nothing here joins or derives one from the other.
     */
    private String site;
    private String storeAddress;
    private String mobile;
    private String realName;
    /**
     * Stored and returned in full. Masking for display is not done here, so whatever shows it must
     * mask it.
     */
    private String IDCardNo;

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIDCardNo() {
        return IDCardNo;
    }

    public void setIDCardNo(String IDCardNo) {
        this.IDCardNo = IDCardNo;
    }
}
