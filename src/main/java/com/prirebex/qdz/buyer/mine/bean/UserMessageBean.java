/*
 * Holds seven account values as plain fields with getters and setters and no checks; strings are
 * null and ints are 0 until set.
 */
package com.prirebex.qdz.buyer.mine.bean;

/**
 * The user's account: name, invite code, photo URL, sex and birthday, and the store id and status.
 */
public class UserMessageBean {

    private String nickName;
    private String invite_code;
    /**
     * photo is a single String here, whereas UserCenter.PhotoBean splits a photo into path and
     * name.
     */
    private String photo;
    /**
     * store_id is an int here, so an unset id reads as 0; UserCenter.UserBean uses the same name
     * for a String.
     */
    private int store_id;
    private int storeStatus;
    private int sex;
    /**
     * birthday is raw text; no date parsing or format check happens here.
     */
    private String birthday;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public int getStoreStatus() {
        return storeStatus;
    }

    public void setStoreStatus(int storeStatus) {
        this.storeStatus = storeStatus;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
