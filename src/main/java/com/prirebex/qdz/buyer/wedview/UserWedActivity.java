package com.prirebex.qdz.buyer.wedview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseActivity;

/**
 * Shows a web page under a title: the privacy policy and the user service agreement (pages in
 * assets) from the login screen.
 */
public class UserWedActivity extends BaseActivity {

    private WebView webView;

    public static void createWed(Context context, String url, String title) {
        Intent intent = new Intent(context, UserWedActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_scan_wed;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(true, false, R.color.white);
        webView = findViewById(R.id.web_view);
        ((TextView) findViewById(R.id.top_view_text)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.top_view_back).setOnClickListener(v -> onBackPressed());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside the page, not in another browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
