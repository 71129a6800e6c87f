package com.prirebex.qdz.buyer.cultural.bean;

import java.util.List;

/**
 * Result of a picture upload (文化广场发布页面上传图片): the stored paths of the uploaded pictures, which may
 * be relative to the static host.
 */
public class CulturalPublishUploadPicBean {
    private List<String> picList;

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }
}
