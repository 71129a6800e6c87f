/*
 * Holds one distribution team's details as plain mutable fields, each with a getter and setter
 * pair and no validation or logic. Unlike DistributionTeamListBean, the team count is an int and
 * both rates are doubles, so values move between the two beans only through conversion.
 */
package com.prirebex.qdz.buyer.mine.bean;

public class DistributionTeamBean {

    private long createTime;
    /**
     * An int with no allowed values defined in this class; when unset it reads 0.
     */
    private int distributionState;
    private String id;
    /**
     * A primitive double, so an unset rate reads 0.0 rather than null, and a missing rate can't be
     * told apart from a zero rate; the same holds for serviceRate.
     */
    private double memberRate;
    private String mobile;
    private double serviceRate;
    private String teamName;
    /**
     * An int, so it holds a count ready for arithmetic, whereas the list bean keeps the same value
     * as a string.
     */
    private int teamNum;
    private String teamPicture;
    private String teamTab;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getDistributionState() {
        return distributionState;
    }

    public void setDistributionState(int distributionState) {
        this.distributionState = distributionState;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getMemberRate() {
        return memberRate;
    }

    public void setMemberRate(double memberRate) {
        this.memberRate = memberRate;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public double getServiceRate() {
        return serviceRate;
    }

    public void setServiceRate(double serviceRate) {
        this.serviceRate = serviceRate;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public int getTeamNum() {
        return teamNum;
    }

    public void setTeamNum(int teamNum) {
        this.teamNum = teamNum;
    }

    public String getTeamPicture() {
        return teamPicture;
    }

    public void setTeamPicture(String teamPicture) {
        this.teamPicture = teamPicture;
    }

    public String getTeamTab() {
        return teamTab;
    }

    public void setTeamTab(String teamTab) {
        this.teamTab = teamTab;
    }
}
