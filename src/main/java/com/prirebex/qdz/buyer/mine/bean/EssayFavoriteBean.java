/*
 * Gives the shape of one favourite essay as ResultBean; the outer class has no fields of its own
 * and only holds that nested type. Every field is a plain value with no checks, so unset numbers
 * read 0 and unset strings read null.
 */
package com.prirebex.qdz.buyer.mine.bean;

/**
 * A page of favourite essays. ResultBean is one essay: type 1 is a picture essay, any other type a
 * video; viewNumber is the view count.
 */
public class EssayFavoriteBean {

    public static class ResultBean {

        /**
         * An unset type reads 0, which by the rule above counts as a video.
         */
        private int type;
        /**
         * thumbnail and videoCover are separate image fields; which one a reader shows is not
         * decided here.
         */
        private String thumbnail;
        private String videoCover;
        private String title;
        private String authorName;
        /**
         * Unset, this reads 0, the same as an essay nobody has viewed.
         */
        private int viewNumber;
        private String authorLogo;
        private String labelName;
        /**
         * The colour is kept as text, and nothing here checks or converts it.
         */
        private String labelBackgroundColor;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getVideoCover() {
            return videoCover;
        }

        public void setVideoCover(String videoCover) {
            this.videoCover = videoCover;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAuthorName() {
            return authorName;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public int getViewNumber() {
            return viewNumber;
        }

        public void setViewNumber(int viewNumber) {
            this.viewNumber = viewNumber;
        }

        public String getAuthorLogo() {
            return authorLogo;
        }

        public void setAuthorLogo(String authorLogo) {
            this.authorLogo = authorLogo;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public String getLabelBackgroundColor() {
            return labelBackgroundColor;
        }

        public void setLabelBackgroundColor(String labelBackgroundColor) {
            this.labelBackgroundColor = labelBackgroundColor;
        }
    }
}
