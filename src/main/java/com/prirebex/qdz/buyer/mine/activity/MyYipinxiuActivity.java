package com.prirebex.qdz.buyer.mine.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseActivity;

/**
 * 我的一品秀, opened with the int extra userId. Nothing in the app gives its content yet, so it
 * shows the title bar only.
 */
public class MyYipinxiuActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_yipinxiu;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(true, false, R.color.white);
        ((TextView) findViewById(R.id.top_view_text)).setText("我的一品秀");
        findViewById(R.id.top_view_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
    }
}
