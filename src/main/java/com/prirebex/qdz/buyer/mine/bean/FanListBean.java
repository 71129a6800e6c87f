/*
 * Holds one fan of the user as five Strings with getters, setters and no checks, so any absent
 * field stays null.
 */
package com.prirebex.qdz.buyer.mine.bean;

/**
 * One fan of the user: names, vip id, join time and avatar, all as text.
 */
public class FanListBean {

    private String nickName;
    private String userName;
    /**
     * vipId is a String, so leading zeros or letters stay as given.
     */
    private String vipId;
    /**
     * addTime is text, not an epoch number, so no date parsing or time zone applies here.
     */
    private String addTime;
    private String avatar;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVipId() {
        return vipId;
    }

    public void setVipId(String vipId) {
        this.vipId = vipId;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
