/*
 * Holds one WebView inside a FrameLayout and, once setup is called, turns the client's callbacks
 * into calls on the public listener lists. The lists are read at each event, so listeners added
 * after setup are still called. getUrlsFromHistory joins the caller-filled urlsHistory stack with
 * the WebView's own back list.
 */
package com.simplewebview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import app.webview.listener.PageLoadListener;
import app.webview.listener.UrlChangedCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * A WebView with an own history stack. Its WebViewClient reports URL changes (old URL, new URL)
 * from doUpdateVisitedHistory and page finishes (url) from onPageFinished to the listener lists.
 */
public class SimpleWebView extends FrameLayout {
    public WebView webView;
    /**
     * Only read in this class, by getUrlsFromHistory; callers push the URLs that should come
     * before the WebView's own history.
     */
    public Stack<String> urlsHistory = new Stack<>();
    public Listeners listeners = new Listeners();

    public static class Listeners {
        public List<PageLoadListener> pageFinishLoadListeners = new ArrayList<>();
        public List<UrlChangedCallback> urlChangeListeners = new ArrayList<>();
        /**
         * For each finished page, every pageFinishLoadListeners entry is called before any
         * pageFinishedListeners entry, each list in insertion order.
         */
        public List<PageLoadListener> pageFinishedListeners = new ArrayList<>();
    }

    public SimpleWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        addView(webView);
    }

    public void setup(Boolean useWideViewPort) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUseWideViewPort(useWideViewPort);
        webView.setWebViewClient(new WebViewClient() {
            // Each client has its own copy, so calling setup again reports the next change against
            // this initial value.
            private String currentUrl = "";

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                // Repeat updates for the same URL, such as reloads, send nothing; going from a to
                // b calls each listener once with (a, b).
                if (!currentUrl.equals(url)) {
                    String oldUrl = currentUrl;
                    currentUrl = url;
                    for (UrlChangedCallback listener : listeners.urlChangeListeners) {
                        listener.onUrlChanged(oldUrl, url);
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                for (PageLoadListener listener : listeners.pageFinishLoadListeners) {
                    listener.onPageFinished(url);
                }
                for (PageLoadListener listener : listeners.pageFinishedListeners) {
                    listener.onPageFinished(url);
                }
            }
        });
    }

    /**
     * The own stack from the bottom, then the WebView's back/forward list up to the current page.
     */
    public String[] getUrlsFromHistory() {
        List<String> urls = new ArrayList<>(urlsHistory);
        WebBackForwardList list = webView.copyBackForwardList();
        // Takes indices 0 through the current index, so forward entries are left out. With stack
        // [x], list [a, b, c] and current index 1, the result is [x, a, b]; an empty list has
        // index -1 and adds nothing.
        for (int i = 0; i <= list.getCurrentIndex(); i++) {
            urls.add(list.getItemAtIndex(i).getUrl());
        }
        return urls.toArray(new String[0]);
    }

    public String getTitle() {
        return webView.getTitle();
    }
}
