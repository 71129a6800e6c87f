package com.prirebex.qdz.buyer.common;

/**
 * One region of the full area data (全部地区数据) returned by getAddressJson.
 */
public class JsonAdderssBean {
}
