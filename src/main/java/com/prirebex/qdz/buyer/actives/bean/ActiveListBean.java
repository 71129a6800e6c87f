/*
 * Holds one page of the user's activities from the reply; ActiveListActivity reads pages as its
 * total page count and hands result to its adapter.
 */
package com.prirebex.qdz.buyer.actives.bean;

import java.util.List;

/**
 * My activity list (查看我的收藏的活动), as returned by ApiService.getMyActiveList: the page count and
 * the activities on this page.
 */
public class ActiveListBean {

    /**
     * Defaults to 0 when never set, which ActiveListActivity treats as having no further pages.
     */
    private int pages;
    /**
     * Null until set; the activity passes it to the adapter unchanged.
     */
    private List<ActiveBean> result;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<ActiveBean> getResult() {
        return result;
    }

    public void setResult(List<ActiveBean> result) {
        this.result = result;
    }

    /**
     * One activity: title, picture and start time.
     */
    public static class ActiveBean {

        private String id;
        private String title;
        private String image;
        /**
         * Shown as text exactly as received; nothing here parses it.
         */
        private String startTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }
}
