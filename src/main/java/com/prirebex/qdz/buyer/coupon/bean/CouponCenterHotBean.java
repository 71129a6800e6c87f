/*
 * Mutable holder for one coupon's data, used as the element type of the lists in
 * CouponCenterBannerBean and CouponCenterRecommendBean. Every field goes through a plain getter
 * and setter with no validation. Int fields start at 0, double amounts at 0.0 and strings at null
 * until a setter runs.
 */
package com.prirebex.qdz.buyer.coupon.bean;

public class CouponCenterHotBean {
    /**
     * The int flags below are plain ints, and nothing in this class limits them to particular
     * values.
     */
    private int ableReceive;
    private int ableUse;
    private int couponType;
    /**
     * 展示分类id
     */
    private String showClassId;
    //商铺id
    private String storeId;
    //优惠的金额
    private double couponAmount;
    //订单满足的金额
    private double couponOrderAmount;
    //折扣
    private int percentage;
    private int faceAmountType;
    private int receiveType;

    //当前券是否领取 0,没有  1，领取
    private int received;
    /**
     * The coupon id is stored as text and is null until setId runs.
     */
    private String id;

    public int getAbleReceive() {
        return ableReceive;
    }

    public void setAbleReceive(int ableReceive) {
        this.ableReceive = ableReceive;
    }

    public int getAbleUse() {
        return ableUse;
    }

    public void setAbleUse(int ableUse) {
        this.ableUse = ableUse;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public String getShowClassId() {
        return showClassId;
    }

    public void setShowClassId(String showClassId) {
        this.showClassId = showClassId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * Held as a double, so decimal amounts such as 0.1 are stored only approximately.
     */
    public double getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public double getCouponOrderAmount() {
        return couponOrderAmount;
    }

    public void setCouponOrderAmount(double couponOrderAmount) {
        this.couponOrderAmount = couponOrderAmount;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public int getFaceAmountType() {
        return faceAmountType;
    }

    public void setFaceAmountType(int faceAmountType) {
        this.faceAmountType = faceAmountType;
    }

    public int getReceiveType() {
        return receiveType;
    }

    public void setReceiveType(int receiveType) {
        this.receiveType = receiveType;
    }

    public int getReceived() {
        return received;
    }

    /**
     * Accepts any int; the 0/1 meaning noted on the field is not enforced here.
     */
    public void setReceived(int received) {
        this.received = received;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
