package com.prirebex.qdz.buyer.cultural.bean;

/**
 * Column list of the culture square (文化广场栏目列表), returned by getColumnList.
 */
public class CulturalCenterSquareColumnBean {
}
