package com.basewebview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

public class BaseWebView extends FrameLayout {
    public WebView webView;

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        addView(webView);
    }

    public void setup(Boolean useWideViewPort) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUseWideViewPort(useWideViewPort);
        webView.setWebViewClient(new WebViewClient());
    }
}
