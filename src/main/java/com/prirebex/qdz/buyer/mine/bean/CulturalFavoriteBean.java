package com.prirebex.qdz.buyer.mine.bean;

/**
 * Favourite culture themes page returned by getFavoriteCulturalList.
 */
public class CulturalFavoriteBean {
}
