package com.prirebex.qdz.buyer.mine.bean;

/**
 * Upload result. The stored file is accessory: its server id, and path and name on the static host.
 * Read as public fields.
 */
public class UploadImaBean {

    public AccessoryBean accessory;

    public static class AccessoryBean {

        public int id;
        public String path;
        public String name;
    }
}
