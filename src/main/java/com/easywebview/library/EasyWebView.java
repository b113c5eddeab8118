package com.easywebview.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import web.view.easy.ActionList;
import web.view.easy.ActionListClearer;
import web.view.easy.ActionRegistry;
import web.view.easy.EasyWebViewClient;
import web.view.easy.FirstPageFinishedListener;
import web.view.easy.ProgressChromeClient;
import web.view.easy.ViewPostAction;
import web.view.easy.VoidAction;
import web.view.easy.listener.PageFinishedListener;
import web.view.easy.listener.ScriptListener;
import web.view.easy.listener.UrlChangedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * The page in a frame that stays hidden until the first page finished, under an overlay that covers
 * modified pages, with a progress bar and the floating buttons on top.
 */
public class EasyWebView extends FrameLayout {
    // Once the page's document is parsed, the document-ready actions run; once the page and its
    // scripts have loaded, the script-ready ones, so the overlay's check finds the progress at 100.
    private static final String READY_SCRIPT = "(function() {\n\tif (document.readyState === 'loading') document.addEventListener('DOMContentLoaded', function() { easyWebViewDocumentReady.call(); });\n\telse easyWebViewDocumentReady.call();\n\tif (document.readyState === 'complete') easyWebViewScriptReady.call();\n\telse window.addEventListener('load', function() { easyWebViewScriptReady.call(); });\n})();";

    public FrameLayout pageFrame;
    public WebView webView;
    public EasyWebViewClient webViewClient;
    public ProgressChromeClient chromeClient;
    public View overlay;
    public ProgressBar progressBar;
    public int progress;
    public ActionList documentReadyActions = new ActionList();
    public ActionList scriptReadyActions = new ActionList();
    public LinearLayout buttonsLayout;
    public PageFinishedListener firstPageFinishedListener;
    public PageFinishedListener pageFinishedHandler;
    public UrlChangedListener urlChangeRemover;
    public Stack<String> urlsHistory = new Stack<>();
    public int selectorCount;

    public EasyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pageFrame = new FrameLayout(context);
        pageFrame.setVisibility(INVISIBLE);
        webView = new WebView(context);
        pageFrame.addView(webView);
        overlay = new View(context);
        overlay.setBackgroundColor(Color.WHITE);
        overlay.setAlpha(0.0f);
        pageFrame.addView(overlay);
        addView(pageFrame);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        buttonsLayout = new LinearLayout(context);
        buttonsLayout.setOrientation(LinearLayout.VERTICAL);
        addView(buttonsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        webViewClient = new EasyWebViewClient(context);
        chromeClient = new ProgressChromeClient(context);
        firstPageFinishedListener = new FirstPageFinishedListener(this);
        webViewClient.onPageFinishedListeners.add(firstPageFinishedListener);
        // Each page starts without floating buttons; the pages named by a button add it again.
        webViewClient.onPageStartedListeners.add(url -> buttonsLayout.removeAllViews());
        webViewClient.pageCommitListeners.add(new ActionListClearer(this));
        // Posted, so the actions the other commit listeners queue are in place before it runs.
        webViewClient.pageCommitListeners.add(url -> post(() -> webView.evaluateJavascript(READY_SCRIPT, null)));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.addJavascriptInterface(documentReadyActions, "easyWebViewDocumentReady");
        webView.addJavascriptInterface(scriptReadyActions, "easyWebViewScriptReady");
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(chromeClient);
    }

    public void setup(Boolean useWideViewPort) {
        webView.getSettings().setUseWideViewPort(useWideViewPort);
    }

    /**
     * Runs the listener on the UI thread once the current page's scripts are ready.
     */
    public void addOnScriptReady(ScriptListener listener) {
        scriptReadyActions.actions.add(new ViewPostAction(this, listener));
    }

    /**
     * On every finished page that holds the selector, the page calls the action through its own
     * JavaScript interface (easyWebViewSelector0, 1, ... in the order added).
     */
    public void addOnFindSelector(String selector, VoidAction action) {
        ActionRegistry registry = new ActionRegistry();
        registry.actions.add(action);
        String name = "easyWebViewSelector" + selectorCount++;
        webView.addJavascriptInterface(registry, name);
        webViewClient.onPageFinishedListeners.add(url -> webView.evaluateJavascript("if (document.querySelector('" + selector + "')) " + name + ".call();", null));
    }

    /**
     * The own stack from the bottom, then the WebView's back/forward list up to the current page.
     */
    public String[] getUrlsFromHistory() {
        List<String> urls = new ArrayList<>(urlsHistory);
        WebBackForwardList list = webView.copyBackForwardList();
        for (int i = 0; i <= list.getCurrentIndex(); i++) {
            urls.add(list.getItemAtIndex(i).getUrl());
        }
        return urls.toArray(new String[0]);
    }
}
