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
import web.view.easy.ActionRegistry;
import web.view.easy.CacheClearer;
import web.view.easy.EasyWebViewClient;
import web.view.easy.LoadStartListener;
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
 * The page (F) in a frame (E) that stays hidden until the first page finished, under an overlay
 * (I) that covers modified pages, with a progress bar (J) and the floating buttons (N) on top.
 */
public class EasyWebView extends FrameLayout {
    // Once the page's document is parsed, the document-ready actions (L) run; once the page and its
    // scripts have loaded, the script-ready ones (M), so the overlay's check finds the progress at 100.
    private static final String READY_SCRIPT = "(function() {\n\tif (document.readyState === 'loading') document.addEventListener('DOMContentLoaded', function() { easyWebViewL.call(); });\n\telse easyWebViewL.call();\n\tif (document.readyState === 'complete') easyWebViewM.call();\n\telse window.addEventListener('load', function() { easyWebViewM.call(); });\n})();";

    public static int S;
    public FrameLayout E;
    public WebView F;
    public EasyWebViewClient G;
    public ProgressChromeClient H;
    public View I;
    public ProgressBar J;
    public int K;
    public ActionList L = new ActionList();
    public ActionList M = new ActionList();
    public LinearLayout N;
    public PageFinishedListener P;
    public PageFinishedListener Q;
    public UrlChangedListener R;
    public Stack<String> urlsHistory = new Stack<>();
    public int selectors;

    public EasyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        E = new FrameLayout(context);
        E.setVisibility(INVISIBLE);
        F = new WebView(context);
        E.addView(F);
        I = new View(context);
        I.setBackgroundColor(Color.WHITE);
        I.setAlpha(0.0f);
        E.addView(I);
        addView(E);
        J = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        J.setVisibility(GONE);
        addView(J, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        N = new LinearLayout(context);
        N.setOrientation(LinearLayout.VERTICAL);
        addView(N, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        G = new EasyWebViewClient(context);
        H = new ProgressChromeClient(context);
        P = new LoadStartListener(this);
        G.onPageFinishedListeners.add(P);
        // Each page starts without floating buttons; the pages named by a button add it again.
        G.onPageStartedListeners.add(url -> N.removeAllViews());
        G.pageCommitListeners.add(new CacheClearer(this));
        // Posted, so the actions the other commit listeners queue are in place before it runs.
        G.pageCommitListeners.add(url -> post(() -> F.evaluateJavascript(READY_SCRIPT, null)));
        F.getSettings().setJavaScriptEnabled(true);
        F.getSettings().setDomStorageEnabled(true);
        F.addJavascriptInterface(L, "easyWebViewL");
        F.addJavascriptInterface(M, "easyWebViewM");
        F.setWebViewClient(G);
        F.setWebChromeClient(H);
    }

    public void setup(Boolean useWideViewPort) {
        F.getSettings().setUseWideViewPort(useWideViewPort);
    }

    /**
     * Runs the listener on the UI thread once the current page's scripts are ready.
     */
    public void q(ScriptListener listener) {
        M.a.add(new ViewPostAction(this, listener));
    }

    /**
     * On every finished page that holds the selector, the page calls the action through its own
     * JavaScript interface (easyWebViewSelector0, 1, ... in the order added).
     */
    public void addOnFindSelector(String selector, VoidAction action) {
        ActionRegistry registry = new ActionRegistry();
        registry.actions.add(action);
        String name = "easyWebViewSelector" + selectors++;
        F.addJavascriptInterface(registry, name);
        G.onPageFinishedListeners.add(url -> F.evaluateJavascript("if (document.querySelector('" + selector + "')) " + name + ".call();", null));
    }

    /**
     * The own stack from the bottom, then the WebView's back/forward list up to the current page.
     */
    public String[] getUrlsFromHistory() {
        List<String> urls = new ArrayList<>(urlsHistory);
        WebBackForwardList list = F.copyBackForwardList();
        for (int i = 0; i <= list.getCurrentIndex(); i++) {
            urls.add(list.getItemAtIndex(i).getUrl());
        }
        return urls.toArray(new String[0]);
    }
}
