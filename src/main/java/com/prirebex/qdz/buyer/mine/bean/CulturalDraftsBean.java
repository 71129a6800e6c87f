package com.prirebex.qdz.buyer.mine.bean;

/**
 * The user's culture content list, drafts or published (草稿列表), returned by getCultureContentList.
 */
public class CulturalDraftsBean {
}
