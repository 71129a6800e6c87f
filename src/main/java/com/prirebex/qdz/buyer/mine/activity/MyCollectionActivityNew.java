/*
 * Shows the user's favourite goods by putting a GoodsCollectionFragment into fl_content, under a
 * title bar whose back arrow closes the screen.
 */
package com.prirebex.qdz.buyer.mine.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseActivity;
import com.prirebex.qdz.buyer.common.MainActivity;
import com.prirebex.qdz.buyer.mine.fragment.GoodsCollectionFragment;

/**
 * 我的关注: hosts the favourite goods (GoodsCollectionFragment).
 */
public class MyCollectionActivityNew extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(true, false, R.color.white);
        ((TextView) findViewById(R.id.top_view_text)).setText("我的关注");
        findViewById(R.id.top_view_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        // A new fragment replaces whatever fl_content holds each time initData runs.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, new GoodsCollectionFragment())
                .commit();
    }

    /**
     * From the empty favourites: to the home page.
     */
    public void startHome() {
        // Opens the home page, then finishes this screen so Back does not return to it.
        MainActivity.startHome(this);
        finish();
    }
}
