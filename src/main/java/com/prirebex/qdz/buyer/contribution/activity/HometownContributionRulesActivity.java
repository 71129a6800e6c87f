/*
 * Shows the contribution rules as a fixed layout with a title and a back button; it loads nothing,
 * so initData is empty.
 */
package com.prirebex.qdz.buyer.contribution.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseActivity;

/**
 * 家乡贡献值规则. Started from an application context too, so start adds NEW_TASK.
 */
public class HometownContributionRulesActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, HometownContributionRulesActivity.class);
        // setFlags replaces any flags already on the intent, leaving NEW_TASK as the only flag
        // whichever context calls.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hometown_contribution_rules;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(false, true, R.color.white);
        ((TextView) findViewById(R.id.top_view_text)).setText("规则说明");
        findViewById(R.id.top_view_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
    }
}
