package com.prirebex.qdz.buyer.home.bean;

/**
 * Goods of a one-minute theme (获取一分钟商品), returned by getMinuteThemeGood.
 */
public class ThemeGoodBean {
}
