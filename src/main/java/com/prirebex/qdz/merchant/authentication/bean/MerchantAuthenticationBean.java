/*
 * Holds a store's saved authentication record as plain private fields, each read and written only
 * through its own getter and setter. Values pass through exactly as given: nothing here checks the
 * status code, the yyyyMMdd dates or the image URLs, so callers must keep those rules themselves.
 * Each image has a URL field and a separate id field, and no setter touches any field but its own.
 * Replacing a picture therefore needs both its URL and its id set, or the two will disagree.
 */
package com.prirebex.qdz.merchant.authentication.bean;

/**
 * A store's saved authentication data: status, logo, store name, ID card photos and details,
 * address, bank card and contact details. Image URLs are full URLs or paths on the static host; ids
 * are upload ids as strings. Card dates are yyyyMMdd, and an end date of "99991231" means
 * long-term.
 */
public class MerchantAuthenticationBean {
    /**
     * 5/10 under review, 6/11 failed, 15 verified (personal data locked), 20/25 closed for
     * violation.
     */
    private int store_status;
    /**
     * Display URL of the logo; setting it leaves store_logo_id unchanged.
     */
    private String storeLogoImage;
    private String store_logo_id;
    private String store_name;
    private String frontNoImage;
    private String license_legal_idCard_image_id;
    private String backNoImage;
    private String license_legal_idCard_imageback_id;
    private String store_ower;
    private String store_ower_card;
    /**
     * Kept as a string, so comparing two dates works only as plain string comparison, which holds
     * because yyyyMMdd is fixed-width: "20200101" sorts before "99991231".
     */
    private String cardValidDateBegin;
    /**
     * The same fixed-width rule lets the long-term value "99991231" compare later than any real
     * end date.
     */
    private String cardValidDateEnd;
    private String store_address;
    private String bankImage;
    private String bankImageId;
    private String bank_account_name;
    private String bank_name;
    /**
     * Kept as a String, so every digit survives as typed, including a leading 0 that a numeric
     * type would drop.
     */
    private String bank_c_account;
    private String email;
    private String profession;

    /**
     * Returns 0 when the status was never set, because an int field defaults to zero, and 0 is
     * none of the listed codes.
     */
    public int getStore_status() {
        return store_status;
    }

    /**
     * Accepts any int, so a code outside the listed ones, such as 7, is stored as given.
     */
    public void setStore_status(int store_status) {
        this.store_status = store_status;
    }

    public String getStoreLogoImage() {
        return storeLogoImage;
    }

    public void setStoreLogoImage(String storeLogoImage) {
        this.storeLogoImage = storeLogoImage;
    }

    public String getStore_logo_id() {
        return store_logo_id;
    }

    public void setStore_logo_id(String store_logo_id) {
        this.store_logo_id = store_logo_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getFrontNoImage() {
        return frontNoImage;
    }

    public void setFrontNoImage(String frontNoImage) {
        this.frontNoImage = frontNoImage;
    }

    public String getLicense_legal_idCard_image_id() {
        return license_legal_idCard_image_id;
    }

    public void setLicense_legal_idCard_image_id(String license_legal_idCard_image_id) {
        this.license_legal_idCard_image_id = license_legal_idCard_image_id;
    }

    public String getBackNoImage() {
        return backNoImage;
    }

    public void setBackNoImage(String backNoImage) {
        this.backNoImage = backNoImage;
    }

    public String getLicense_legal_idCard_imageback_id() {
        return license_legal_idCard_imageback_id;
    }

    public void setLicense_legal_idCard_imageback_id(String license_legal_idCard_imageback_id) {
        this.license_legal_idCard_imageback_id = license_legal_idCard_imageback_id;
    }

    public String getStore_ower() {
        return store_ower;
    }

    public void setStore_ower(String store_ower) {
        this.store_ower = store_ower;
    }

    public String getStore_ower_card() {
        return store_ower_card;
    }

    public void setStore_ower_card(String store_ower_card) {
        this.store_ower_card = store_ower_card;
    }

    public String getCardValidDateBegin() {
        return cardValidDateBegin;
    }

    public void setCardValidDateBegin(String cardValidDateBegin) {
        this.cardValidDateBegin = cardValidDateBegin;
    }

    public String getCardValidDateEnd() {
        return cardValidDateEnd;
    }

    public void setCardValidDateEnd(String cardValidDateEnd) {
        this.cardValidDateEnd = cardValidDateEnd;
    }

    public String getStore_address() {
        return store_address;
    }

    public void setStore_address(String store_address) {
        this.store_address = store_address;
    }

    public String getBankImage() {
        return bankImage;
    }

    public void setBankImage(String bankImage) {
        this.bankImage = bankImage;
    }

    public String getBankImageId() {
        return bankImageId;
    }

    public void setBankImageId(String bankImageId) {
        this.bankImageId = bankImageId;
    }

    public String getBank_account_name() {
        return bank_account_name;
    }

    public void setBank_account_name(String bank_account_name) {
        this.bank_account_name = bank_account_name;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_c_account() {
        return bank_c_account;
    }

    public void setBank_c_account(String bank_c_account) {
        this.bank_c_account = bank_c_account;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }
}
