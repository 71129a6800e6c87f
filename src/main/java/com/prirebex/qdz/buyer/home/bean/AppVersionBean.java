package com.prirebex.qdz.buyer.home.bean;

/**
 * App version information (获取app版本信息), returned by getAppVersion.
 */
public class AppVersionBean {
}
