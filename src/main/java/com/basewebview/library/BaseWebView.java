package com.basewebview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

public class BaseWebView extends FrameLayout {
    public WebView E;

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        E = new WebView(context);
        addView(E);
    }

    public void setup(Boolean useWideViewPort) {
        E.getSettings().setJavaScriptEnabled(true);
        E.getSettings().setDomStorageEnabled(true);
        E.getSettings().setUseWideViewPort(useWideViewPort);
        E.setWebViewClient(new WebViewClient());
    }
}
