package com.prirebex.qdz.buyer.venue.bean;

import java.util.List;

/**
 * Landmark venue list (特色地标) and favourite venue list (收藏列表), returned by getVenueList and
 * getFavoriteVenueList: the page count and the venues on this page.
 */
public class VenueBean {

    private int pages;
    private List<VenueItemBean> result;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<VenueItemBean> getResult() {
        return result;
    }

    public void setResult(List<VenueItemBean> result) {
        this.result = result;
    }

    /**
     * One venue: its id (for AddVenueById), name, picture and address.
     */
    public static class VenueItemBean {

        private String id;
        private String venueName;
        private String image;
        private String address;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVenueName() {
            return venueName;
        }

        public void setVenueName(String venueName) {
            this.venueName = venueName;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
