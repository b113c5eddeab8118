/*
 * Extends WebViewClient to fan WebView page events out to public listener lists and to decide
 * where tapped links open. Doing so relies on doUpdateVisitedHistory, onPageStarted and both
 * shouldOverrideUrlLoading overloads sharing one check. When webView.getUrl() differs from
 * currentUrl, every URL-change listener gets the old and new value, and only then is currentUrl
 * updated, so a URL is reported once whichever callback sees it first. Commit, start and finish
 * events are forwarded in list order, and a finished page also reaches the save observers. Both
 * routing overloads always return true: they open links to play.google.com and non-web schemes
 * through an ACTION_VIEW intent, and they load http and https in the same view.
 */
package web.view.easy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import web.view.easy.listener.PageCommitListener;
import web.view.easy.listener.PageFinishedListener;
import web.view.easy.listener.PageStartedListener;
import web.view.easy.listener.UrlChangedListener;
import web.view.easy.listener.UrlSaveListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class EasyWebViewClient extends WebViewClient {
    public List<PageStartedListener> onPageStartedListeners = new ArrayList<>();
    public List<PageFinishedListener> onPageFinishedListeners = new ArrayList<>();
    public List<UrlSaveListener> pageFinishedObservers = new ArrayList<>();
    public List<UrlChangedListener> urlChangedListeners = new ArrayList<>();
    /**
     * Starts empty, so the first URL the view reports counts as a change and reaches the
     * URL-change listeners with an empty old value.
     */
    public String currentUrl = "";
    public List<PageCommitListener> pageCommitListeners = new ArrayList<>();
    public Context context;

    public EasyWebViewClient(Context context) {
        this.context = context;
    }

    /**
     * Searches by identity (==), not equals, and keeps the last matching index. At most one entry
     * is removed even if the listener was added twice, and an absent listener leaves the list
     * unchanged.
     */
    public void removePageFinishedListener(PageFinishedListener pageFinishedListener) {
        Integer index = null;
        for (int i = 0; i < this.onPageFinishedListeners.size(); i++) {
            if (this.onPageFinishedListeners.get(i) == pageFinishedListener) {
                index = Integer.valueOf(i);
            }
        }
        if (index != null) {
            // The index is unboxed, so remove(int) drops the listener at that position.
            this.onPageFinishedListeners.remove(index.intValue());
        }
    }

    // The URL-change and page-finished listener lists are walked over copies, because UrlChangeRemover
    // and the page-finished handlers remove themselves while they run.
    @Override
    public void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
        // Compares against webView.getUrl() rather than the url argument, and updates currentUrl
        // only after every listener has run, so listeners receive the previous value. For example,
        // going from a.html to b.html calls onUrlChanged("a.html", "b.html").
        if (!this.currentUrl.equals(webView.getUrl())) {
            for (UrlChangedListener urlChangedListener : new ArrayList<>(this.urlChangedListeners)) {
                urlChangedListener.onUrlChanged(this.currentUrl, webView.getUrl());
            }
            this.currentUrl = webView.getUrl();
        }
        super.doUpdateVisitedHistory(webView, url, isReload);
    }

    @Override
    public void onPageCommitVisible(WebView webView, String url) {
        super.onPageCommitVisible(webView, url);
        for (PageCommitListener pageCommitListener : this.pageCommitListeners) {
            pageCommitListener.onPageCommit(url);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        Iterator<PageFinishedListener> it = new ArrayList<>(this.onPageFinishedListeners).iterator();
        while (it.hasNext()) {
            it.next().onPageFinished(url);
        }
        // Save observers run only after every page-finished listener, and each receives the same
        // url.
        Iterator<UrlSaveListener> it2 = this.pageFinishedObservers.iterator();
        while (it2.hasNext()) {
            it2.next().onSave(url);
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        // The URL-change check runs before the page-started listeners, so URL-change listeners are
        // notified of a new URL before onPageStarted is forwarded for it.
        if (!this.currentUrl.equals(webView.getUrl())) {
            for (UrlChangedListener urlChangedListener : new ArrayList<>(this.urlChangedListeners)) {
                urlChangedListener.onUrlChanged(this.currentUrl, webView.getUrl());
            }
            this.currentUrl = webView.getUrl();
        }
        Iterator<PageStartedListener> it = this.onPageStartedListeners.iterator();
        while (it.hasNext()) {
            it.next().onPageStarted(url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        if (!this.currentUrl.equals(webView.getUrl())) {
            for (UrlChangedListener urlChangedListener : new ArrayList<>(this.urlChangedListeners)) {
                urlChangedListener.onUrlChanged(this.currentUrl, webView.getUrl());
            }
            this.currentUrl = webView.getUrl();
        }
        if (Objects.equals(request.getUrl().getHost(), "play.google.com")) {
            try {
                // Any exception from startActivity, such as no installed app handling the intent,
                // ends in a short toast. True is still returned so the WebView does not load the
                // link itself.
                this.context.startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                return true;
            } catch (Exception e) {
                Toast.makeText(this.context, "Application not found", Toast.LENGTH_SHORT).show();
                return true;
            }
        }
        if (Objects.equals(request.getUrl().getScheme(), "http") || Objects.equals(request.getUrl().getScheme(), "https")) {
            // Loading the URL here and returning true bypasses WebView's default navigation; the
            // new load then passes through these callbacks again.
            webView.loadUrl(request.getUrl().toString());
            return true;
        }
        // Every remaining scheme, such as mailto: or tel:, is handed to the system as an
        // ACTION_VIEW intent.
        try {
            this.context.startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
            return true;
        } catch (Exception e2) {
            Toast.makeText(this.context, "Application not found", Toast.LENGTH_SHORT).show();
            return true;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (!this.currentUrl.equals(webView.getUrl())) {
            for (UrlChangedListener urlChangedListener : new ArrayList<>(this.urlChangedListeners)) {
                urlChangedListener.onUrlChanged(this.currentUrl, webView.getUrl());
            }
            this.currentUrl = webView.getUrl();
        }
        if (Objects.equals(Uri.parse(url).getHost(), "play.google.com")) {
            try {
                this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            } catch (Exception e) {
                Toast.makeText(this.context, "Application not found", Toast.LENGTH_SHORT).show();
                return true;
            }
        }
        // The test is negated: anything not http or https leaves through an intent, and only web
        // URLs fall through to loadUrl below.
        if (!Objects.equals(Uri.parse(url).getScheme(), "http") && !Objects.equals(Uri.parse(url).getScheme(), "https")) {
            try {
                this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            } catch (Exception e2) {
                Toast.makeText(this.context, "Application not found", Toast.LENGTH_SHORT).show();
                return true;
            }
        }
        webView.loadUrl(url);
        return true;
    }
}
