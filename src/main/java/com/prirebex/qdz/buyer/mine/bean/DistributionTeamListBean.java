/*
 * Holds one row of the team picker. The server fields are all kept as strings, the count and the
 * rates included, next to a client-side selection flag. DistributionTeamAdapter reads that flag to
 * show the picker icon, and the step-one fragment writes it when the list loads and when a row is
 * tapped.
 */
package com.prirebex.qdz.buyer.mine.bean;

public class DistributionTeamListBean {

    private String id;
    private String mobile;
    private String teamName;
    private String teamTab;
    /**
     * teamNum, serviceRate and memberRate are strings here, so any comparison or arithmetic on
     * them needs parsing first, unlike the numeric fields of DistributionTeamBean.
     */
    private String teamNum;
    private String serviceRate;
    private String memberRate;
    private int distributionState;
    private String teamPicture;
    private long createTime;
    /**
     * Defaults to false. The step-one fragment sets it on the first item when the list loads, and
     * on a tap it sets it on the tapped row and clears it on every other row.
     */
    private boolean isSelected;

    /**
     * The getter is isSelected and the setter setSelected, following the usual boolean bean naming
     * for a field called isSelected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamTab() {
        return teamTab;
    }

    public void setTeamTab(String teamTab) {
        this.teamTab = teamTab;
    }

    public String getTeamNum() {
        return teamNum;
    }

    public void setTeamNum(String teamNum) {
        this.teamNum = teamNum;
    }

    public String getServiceRate() {
        return serviceRate;
    }

    public void setServiceRate(String serviceRate) {
        this.serviceRate = serviceRate;
    }

    public String getMemberRate() {
        return memberRate;
    }

    public void setMemberRate(String memberRate) {
        this.memberRate = memberRate;
    }

    public int getDistributionState() {
        return distributionState;
    }

    public void setDistributionState(int distributionState) {
        this.distributionState = distributionState;
    }

    public String getTeamPicture() {
        return teamPicture;
    }

    public void setTeamPicture(String teamPicture) {
        this.teamPicture = teamPicture;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
