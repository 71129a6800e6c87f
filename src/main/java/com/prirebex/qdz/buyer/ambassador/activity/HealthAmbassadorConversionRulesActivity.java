/*
 * Static rules screen that sets its title and closes when its back button is tapped.
 */
package com.prirebex.qdz.buyer.ambassador.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseActivity;

/**
 * @Description:  健康大使兑换规则
 */
public class HealthAmbassadorConversionRulesActivity extends BaseActivity {

    @BindView(R.id.top_view_text)
    TextView topViewText;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A white status bar, unlike the transparent one on the conversion screen.
        setStatusBarColor(false, true, R.color.white);
        topViewText.setText("活动规则");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_health_ambassador_conversion_rules;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.top_view_back})
    void OnClick(View view) {

        switch (view.getId()) {
            // The back button is the only bound click, and it just finishes the screen.
            case R.id.top_view_back:
                finish();
                break;
        }
    }
}
