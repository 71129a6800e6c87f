package com.prirebex.qdz.addresspicker.model;

/**
 * Area list (地区列表) returned by getAreaList.
 */
public class AreaListBean {
}
