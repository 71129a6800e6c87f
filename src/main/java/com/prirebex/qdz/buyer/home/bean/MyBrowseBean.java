package com.prirebex.qdz.buyer.home.bean;

/**
 * Browse records (浏览记录列表): who looked at the user's share.
 */
public class MyBrowseBean {
    /**
     * One visitor. count and timeStr are display texts; photoUrl may be a full URL or a path on the
     * static host.
     */
    public static class GuysBean {
        private String userId;
        private String nickName;
        private String photoUrl;
        private String count;
        private String timeStr;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getTimeStr() {
            return timeStr;
        }

        public void setTimeStr(String timeStr) {
            this.timeStr = timeStr;
        }
    }
}
