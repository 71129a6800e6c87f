package com.prirebex.qdz.buyer.mine.bean;

/**
 * Unread comment-notice count of the culture square (评论未读消息数) returned by getNoticeCountByUserId.
 */
public class NoteMessageBean {
}
