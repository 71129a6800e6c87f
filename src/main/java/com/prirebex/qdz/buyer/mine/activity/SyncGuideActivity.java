/*
 * Introduces user synchronization; its only action opens the synchronization steps and closes this
 * guide, so going back from those steps skips the guide.
 */
package com.prirebex.qdz.buyer.mine.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseActivity;

/**
 * 用户同步: tells what synchronizing does and leads on to the synchronization steps.
 */
public class SyncGuideActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sync_guide;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(true, false, R.color.white);
        ((TextView) findViewById(R.id.top_view_text)).setText("用户同步");
        findViewById(R.id.top_view_back).setOnClickListener(v -> finish());
        // finish follows startActivity so the guide leaves the back stack once synchronization has
        // begun.
        findViewById(R.id.tv_start_sync).setOnClickListener(v -> {
            startActivity(UserSynchronizationActivity.class);
            finish();
        });
    }

    @Override
    protected void initData() {
    }
}
