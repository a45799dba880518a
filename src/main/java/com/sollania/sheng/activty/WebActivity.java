/*
 * Loads the one url that start passes through the intent into a WebView. A loading dialog from the
 * base activity stays up while each page loads.
 */
package com.sollania.sheng.activty;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.sollania.sheng.R;
import com.sollania.sheng.base.BaseActivity;

/**
 * Shows the page at the given url, with the loading dialog up while it loads.
 */
public class WebActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    WebView webView;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("详情");
        // With a WebViewClient set, links followed inside the page load in this view. Each such
        // load shows the dialog again at its start, and the dialog is dismissed when that page
        // finishes.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showLoading("加载中");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                dismissLoading();
            }
        });
    }

    @Override
    protected void initData() {
        // The url is read from the intent only here, so this screen shows a single address per
        // launch.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
