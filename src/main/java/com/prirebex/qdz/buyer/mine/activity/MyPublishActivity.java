package com.prirebex.qdz.buyer.mine.activity;

/**
 * 我的发布: the user's published culture contents (type 2), shown and deleted as the drafts are.
 */
public class MyPublishActivity extends CulturalDraftsActivity {

    @Override
    protected int getType() {
        return 2;
    }

    @Override
    protected String getTitleText() {
        return "我的发布";
    }
}
