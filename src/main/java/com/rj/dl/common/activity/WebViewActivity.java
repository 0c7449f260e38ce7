package com.rj.dl.common.activity;

import android.webkit.WebView;

import com.rj.dl.R;
import com.rj.dl.common.api.HttpApi;
import com.rj.dl.common.base.MichatBaseActivity;

/**
 * Shows the page at the "url" extra (relative to the server) under the "title" extra.
 */
public class WebViewActivity extends MichatBaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_webview;
    }

    @Override
    protected String getBarTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected void initView() {
        ((WebView) findViewById(R.id.webview)).loadUrl(HttpApi.url(getIntent().getStringExtra("url")));
    }
}
