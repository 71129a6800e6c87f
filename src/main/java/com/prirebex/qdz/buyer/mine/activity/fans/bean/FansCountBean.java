package com.prirebex.qdz.buyer.mine.activity.fans.bean;

/**
 * The user's fan counts (用户粉丝数量) returned by getFavoriteFansCount: all fans and those who
 * joined today.
 */
public class FansCountBean {

    private int fansCount;
    private int todayCount;

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public int getTodayCount() {
        return todayCount;
    }

    public void setTodayCount(int todayCount) {
        this.todayCount = todayCount;
    }
}
