package com.prirebex.qdz.buyer.cultural.bean;

/**
 * One cell of the publish picture grid. id is "IMG" for a picture and "IMG_ADD" for the add cell; a
 * picture has either a local path (not yet uploaded) or an uploaded url.
 */
public class PublishImageBean {
    private String id;
    private String path;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
