package com.prirebex.qdz.buyer.mine.bean;

/**
 * Number of unread notices; above 0 shows the message dot.
 */
public class NoteMessageCountBean {

    private int noticeCount;

    public int getNoticeCount() {
        return noticeCount;
    }

    public void setNoticeCount(int noticeCount) {
        this.noticeCount = noticeCount;
    }
}
