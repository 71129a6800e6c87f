/*
 * Mutable holder for one identity record, filled and read field by field through getters and
 * setters. It keeps no rules between fields, so a record can be partly filled, and every field is
 * null until it is set. The photos, card numbers, dates and the id are all kept as strings, so any
 * parsing or checking belongs to the code that uses them.
 */
package com.prirebex.qdz.buyer.ambassador.bean;

/**
 * The user's saved identity authentication record: ID card and bank card photos and details, email
 * and job. idCardTime is "0" for a long-term ID card, otherwise the expiry date.
 */
public class IdentityAuthenticationBean {
    /**
     * The record's own id is kept as a string rather than a number.
     */
    private String id;
    /**
     * The four photo fields hold whatever string the caller stores, and this class neither loads
     * nor checks them.
     */
    private String idCardFrontPhoto;
    private String idCardBackPhoto;
    private String bankFrontPhoto;
    private String bankBackPhoto;
    private String trueName;
    /**
     * The ID card number is kept as text, so any leading zeros or letters survive unchanged.
     */
    private String idCardNumber;
    /**
     * The long-term marker shares this field with dates, so code that reads it must test for the
     * marker before parsing a date.
     */
    private String idCardTime;
    private String bankName;
    private String bankAddress;
    private String bankCardOwner;
    /**
     * The bank card number is also kept as text, so no digits are lost.
     */
    private String bankCardNumber;
    private String email;
    /**
     * job and jobId are separate fields, and nothing here keeps them in step: setting one leaves
     * the other as it was.
     */
    private String job;
    private String jobId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdCardFrontPhoto() {
        return idCardFrontPhoto;
    }

    public void setIdCardFrontPhoto(String idCardFrontPhoto) {
        this.idCardFrontPhoto = idCardFrontPhoto;
    }

    public String getIdCardBackPhoto() {
        return idCardBackPhoto;
    }

    public void setIdCardBackPhoto(String idCardBackPhoto) {
        this.idCardBackPhoto = idCardBackPhoto;
    }

    public String getBankFrontPhoto() {
        return bankFrontPhoto;
    }

    public void setBankFrontPhoto(String bankFrontPhoto) {
        this.bankFrontPhoto = bankFrontPhoto;
    }

    public String getBankBackPhoto() {
        return bankBackPhoto;
    }

    public void setBankBackPhoto(String bankBackPhoto) {
        this.bankBackPhoto = bankBackPhoto;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public String getIdCardTime() {
        return idCardTime;
    }

    public void setIdCardTime(String idCardTime) {
        this.idCardTime = idCardTime;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public String getBankCardOwner() {
        return bankCardOwner;
    }

    public void setBankCardOwner(String bankCardOwner) {
        this.bankCardOwner = bankCardOwner;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }
}
