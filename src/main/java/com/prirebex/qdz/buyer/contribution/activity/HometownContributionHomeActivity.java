/*
 * Shows the current user's hometown contribution value. initData asks the presenter for it, and
 * the reply comes back to onHometownContributionHomeSuccess, which shows the value or the reply's
 * message. The value read is also kept for the records screen, opened from the record row, while
 * the rules row opens the rules screen.
 */
package com.prirebex.qdz.buyer.contribution.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.buyer.contribution.bean.HometownContributionHomeBean;
import com.prirebex.qdz.buyer.contribution.present.HometownContributionHomePresent;
import com.prirebex.qdz.buyer.contribution.view.HometownContributionHomeView;
import com.prirebex.qdz.utils.MathUtil;

/**
 * Hometown contribution (家乡贡献值) home: the user's value, with the records
 * (ContributionRecordActivity) and the rules. Takes no extras.
 */
public class HometownContributionHomeActivity extends BaseMvpActivity<HometownContributionHomePresent> implements HometownContributionHomeView {

    private TextView tv_contribution_value;
    /**
     * Stays 0 until a successful reply, so opening the records before then passes 0.
     */
    private double contributionValue;

    public static void start(Context context) {
        context.startActivity(new Intent(context, HometownContributionHomeActivity.class));
    }

    @Override
    protected HometownContributionHomePresent createPresenter() {
        return new HometownContributionHomePresent(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hometown_contribution_home;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.top_view_text)).setText("家乡贡献值");
        tv_contribution_value = findViewById(R.id.tv_contribution_value);
        findViewById(R.id.top_view_back).setOnClickListener(v -> finish());
        findViewById(R.id.ll_record).setOnClickListener(v -> ContributionRecordActivity.start(this, contributionValue, 0));
        findViewById(R.id.ll_rules).setOnClickListener(v -> HometownContributionRulesActivity.start(this));
    }

    @Override
    protected void initData() {
        mPresenter.getHometownContributionHome();
    }

    @Override
    public void onHometownContributionHomeSuccess(BaseModel<HometownContributionHomeBean> model) {
        // Only code 10000 with data counts as success; any other code, or 10000 without data,
        // shows the message instead and leaves the value as it was.
        if (model.getCode() == 10000 && model.getData() != null) {
            contributionValue = model.getData().getContributionValue();
            // Formatted by MathUtil for display; the raw double is what the records screen gets.
            tv_contribution_value.setText(MathUtil.priceForAppWithOutSignOrKeep2decimal(contributionValue));
        } else {
            showError(model.getMessage());
        }
    }
}
