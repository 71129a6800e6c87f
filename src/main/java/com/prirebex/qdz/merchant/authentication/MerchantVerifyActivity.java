/*
 * Entry screen for merchant verification: it sets its toolbar title, closes on back, and its
 * shopkeeper button opens MerchantInfoActivity in create mode.
 */
package com.prirebex.qdz.merchant.authentication;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseActivity;

public class MerchantVerifyActivity extends BaseActivity {

    @BindView(R.id.top_view_text)
    TextView mToolBarText;

    @OnClick(R.id.top_view_back)
    void back() {
        finish();
    }

    @OnClick(R.id.btn_shopkeeper)
    void startMerchantInfo() {
        MerchantInfoActivity.createMerchant(this);
        // Finishing after the launch takes this screen off the back stack, so backing out of the
        // info screen skips it.
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_verify;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mToolBarText.setText(R.string.text_merchant_verify);
    }

    @Override
    protected void initData() {

    }
}
