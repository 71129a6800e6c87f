/*
 * Shows one FAQ entry. start turns the chosen MerchantFAQBean into JSON with Gson and passes it as
 * the SOURCE_FAQ extra. initView parses it back, then initData puts the title into the top bar and
 * renders the content as HTML in a RichTextView. initView must run before initData, which depends
 * on the parsed bean.
 */
package com.prirebex.qdz.merchant.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseActivity;
import com.prirebex.qdz.buyer.detail.DetailImagesActivity;
import com.prirebex.qdz.merchant.mine.bean.MerchantFAQListBean;
import com.prirebex.qdz.widgets.RichTextView;

import java.util.ArrayList;

public class MerchantFAQDetailActivity extends BaseActivity {
    public static final String SOURCE_FAQ = "SourceFAQ";
    @BindView(R.id.top_view_text)
    TextView tv_faq_title;
    @BindView(R.id.richTextView)
    RichTextView richTextView;

    private MerchantFAQListBean.MerchantFAQBean merchantFAQBean;

    public static void start(Context context, MerchantFAQListBean.MerchantFAQBean bean) {
        Intent intent = new Intent(context, MerchantFAQDetailActivity.class);
        intent.putExtra(SOURCE_FAQ, new Gson().toJson(bean));
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_faq_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(false, true, R.color.white);

        String jsonData = getIntent().getStringExtra(SOURCE_FAQ);
        // If the extra is missing, Gson returns null for the null string, and initData then
        // returns without filling the views.
        merchantFAQBean = new Gson().fromJson(jsonData, MerchantFAQListBean.MerchantFAQBean.class);
    }

    @Override
    protected void initData() {
        if (merchantFAQBean == null)
            return;

        tv_faq_title.setText(merchantFAQBean.getTitle());
        richTextView.setHtml(merchantFAQBean.getContent());
        // Each tapped image's string is wrapped in a one-item list and passed to
        // DetailImagesActivity, with -1 as the last argument.
        richTextView.setOnImageClickListener(s -> {
            ArrayList<String> strings = new ArrayList<>();
            strings.add(s);
            DetailImagesActivity.start(MerchantFAQDetailActivity.this, strings, -1);
        });
    }

    @OnClick({R.id.top_view_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                break;
        }
    }
}
