package com.prirebex.qdz.buyer.mine.bean;

import java.util.List;

/**
 * The user's culture content list, drafts or published (草稿列表), returned by getCultureContentList:
 * the page count and the contents on this page.
 */
public class CulturalDraftsBean {

    private int pages;
    private List<ContentBean> result;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<ContentBean> getResult() {
        return result;
    }

    public void setResult(List<ContentBean> result) {
        this.result = result;
    }

    /**
     * One content: its id (for deleting), title and time.
     */
    public static class ContentBean {

        private int id;
        private String title;
        private String addTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }
    }
}
