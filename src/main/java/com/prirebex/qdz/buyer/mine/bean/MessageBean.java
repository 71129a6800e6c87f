package com.prirebex.qdz.buyer.mine.bean;

import java.util.List;

/**
 * The user's message list. MessagesBean is one message: HTML content and its time in epoch
 * milliseconds, read as public fields.
 */
public class MessageBean {

    public List<MessagesBean> messages;

    public static class MessagesBean {

        public String content;
        public long addTime;
    }
}
