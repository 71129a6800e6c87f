package com.prirebex.qdz.buyer.detail.bean;

import java.util.List;

/**
 * Open group-buying orders of a goods (拼团记录列表): rowCount groups in all, result holding this page.
 */
public class CommodityGroupBuyingBean {
    private int rowCount;
    private List<GroupBuyingBean> result;

    public int getRowCount() {
        return rowCount;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    public List<GroupBuyingBean> getResult() {
        return result;
    }

    public void setResult(List<GroupBuyingBean> result) {
        this.result = result;
    }

    /**
     * One open group. Its id is the helpDetailsId sent to join it.
     */
    public static class GroupBuyingBean {
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        private String nickName;
        private String photo;
        private int lackNum;
        private long timeStamp;
        private String webSocketUrl;
        private List<String> successImages;

        /**
         * The group leader's name and avatar.
         */
        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        /**
         * How many members the group still lacks.
         */
        public int getLackNum() {
            return lackNum;
        }

        public void setLackNum(int lackNum) {
            this.lackNum = lackNum;
        }

        /**
         * Milliseconds the group has left, as of the reply.
         */
        public long getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(long timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getWebSocketUrl() {
            return webSocketUrl;
        }

        public void setWebSocketUrl(String webSocketUrl) {
            this.webSocketUrl = webSocketUrl;
        }

        /**
         * Avatars of the members who have joined.
         */
        public List<String> getSuccessImages() {
            return successImages;
        }

        public void setSuccessImages(List<String> successImages) {
            this.successImages = successImages;
        }

        /**
         * Detail of one group (拼团记录详情).
         */
        public static class PinUserBean {
            /**
             * One member of a group.
             */
            public static class UserBean {
            }
        }
    }
}
