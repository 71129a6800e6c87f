/*
 * Shows the user's earnings by putting a MyEarningsFragment into fl_content under a title bar; the
 * static start method opens the screen from any Context.
 */
package com.prirebex.qdz.buyer.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseActivity;
import com.prirebex.qdz.buyer.mine.fragment.MyEarningsFragment;

/**
 * 我的收益: hosts MyEarningsFragment.
 */
public class MyEarningsActivityNew extends BaseActivity {

    public static void start(Context context) {
        // An explicit intent with no extras, since the screen reads no input.
        Intent starter = new Intent(context, MyEarningsActivityNew.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_earnings_new;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(true, false, R.color.white);
        ((TextView) findViewById(R.id.top_view_text)).setText("我的收益");
        findViewById(R.id.top_view_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        // A new fragment replaces whatever fl_content holds each time initData runs.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, new MyEarningsFragment())
                .commit();
    }
}
