package com.prirebex.qdz.buyer.contribution.bean;

/**
 * Barrage (bullet comment) list (弹幕列表), as returned by ApiService.findBarrageInfoList.
 */
public class BarrageInfoBean {

    /**
     * One barrage message, as returned by ApiService.sendBarrage (发送弹幕).
     */
    public static class BarrageInfo {
    }
}
