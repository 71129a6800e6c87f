/*
 * Carries one page as a page count plus a list of CommentBean entries, each with a nickname, a
 * read flag and a creation time. The types only store and return these values.
 */
package com.prirebex.qdz.buyer.mine.bean;

import java.util.List;

/**
 * A page of like or comment notices. CommentBean is one notice; already_read is 1 for read and 2
 * for unread, createTime is shown as sent.
 */
public class NoteMessageCommentBean {

    private int pages;
    /**
     * Null until set; the getter returns the stored list itself, not a copy.
     */
    private List<CommentBean> result;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<CommentBean> getResult() {
        return result;
    }

    public void setResult(List<CommentBean> result) {
        this.result = result;
    }

    public static class CommentBean {

        private String nickName;
        /**
         * already_read is a plain int, so an unset flag reads as 0.
         */
        private int already_read;
        /**
         * createTime stays raw text, with no parsing here.
         */
        private String createTime;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getAlready_read() {
            return already_read;
        }

        public void setAlready_read(int already_read) {
            this.already_read = already_read;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
