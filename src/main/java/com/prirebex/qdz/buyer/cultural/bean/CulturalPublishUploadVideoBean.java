package com.prirebex.qdz.buyer.cultural.bean;

/**
 * Result of uploading a video on the culture publish page (文化广场发布页面上传视频).
 */
public class CulturalPublishUploadVideoBean {
}
