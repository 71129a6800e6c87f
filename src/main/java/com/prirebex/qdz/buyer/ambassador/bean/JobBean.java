package com.prirebex.qdz.buyer.ambassador.bean;

/**
 * One job in the profession list. imgSelect is set on the client to mark the chosen job.
 */
public class JobBean {
    private String id;
    private String name;
    private boolean imgSelect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isImgSelect() {
        return imgSelect;
    }

    public void setImgSelect(boolean imgSelect) {
        this.imgSelect = imgSelect;
    }
}
