package com.prirebex.qdz.buyer.mine.bean;

/**
 * Unread notice counts of the culture square (评论未读消息数) returned by getNoticeCountByUserId:
 * likes and comments.
 */
public class NoteMessageBean {

    private int thumbsUpCount;
    private int commentCount;

    public int getThumbsUpCount() {
        return thumbsUpCount;
    }

    public void setThumbsUpCount(int thumbsUpCount) {
        this.thumbsUpCount = thumbsUpCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }
}
