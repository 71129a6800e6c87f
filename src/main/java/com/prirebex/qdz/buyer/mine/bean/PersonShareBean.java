package com.prirebex.qdz.buyer.mine.bean;

/**
 * Store record used to share a store. The logo is a file on the static host at path + "/" + name.
 */
public class PersonShareBean {

    private StoreLogoBean store_logo;

    public StoreLogoBean getStore_logo() {
        return store_logo;
    }

    public void setStore_logo(StoreLogoBean store_logo) {
        this.store_logo = store_logo;
    }

    public static class StoreLogoBean {

        private String path;
        private String name;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
