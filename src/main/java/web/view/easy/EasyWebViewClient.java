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
    public String currentUrl = "";
    public List<PageCommitListener> pageCommitListeners = new ArrayList<>();
    public Context context;

    public EasyWebViewClient(Context context) {
        this.context = context;
    }

    public void removePageFinishedListener(PageFinishedListener pageFinishedListener) {
        Integer num = null;
        for (int i = 0; i < this.onPageFinishedListeners.size(); i++) {
            if (this.onPageFinishedListeners.get(i) == pageFinishedListener) {
                num = Integer.valueOf(i);
            }
        }
        if (num != null) {
            // The index is unboxed, so remove(int) drops the listener at that position.
            this.onPageFinishedListeners.remove(num.intValue());
        }
    }

    // The listener lists are walked over copies, because UrlChangeRemover and the page-finished
    // handlers remove themselves while they run.
    @Override
    public void doUpdateVisitedHistory(WebView webView, String str, boolean z) {
        if (!this.currentUrl.equals(webView.getUrl())) {
            for (UrlChangedListener urlChangedListener : new ArrayList<>(this.urlChangedListeners)) {
                urlChangedListener.onUrlChanged(this.currentUrl, webView.getUrl());
            }
            this.currentUrl = webView.getUrl();
        }
        super.doUpdateVisitedHistory(webView, str, z);
    }

    @Override
    public void onPageCommitVisible(WebView webView, String str) {
        super.onPageCommitVisible(webView, str);
        for (PageCommitListener pageCommitListener : this.pageCommitListeners) {
            pageCommitListener.onPageCommit(str);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        Iterator<PageFinishedListener> it = new ArrayList<>(this.onPageFinishedListeners).iterator();
        while (it.hasNext()) {
            it.next().onPageFinished(str);
        }
        Iterator<UrlSaveListener> it2 = this.pageFinishedObservers.iterator();
        while (it2.hasNext()) {
            it2.next().onSave(str);
        }
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        if (!this.currentUrl.equals(webView.getUrl())) {
            for (UrlChangedListener urlChangedListener : new ArrayList<>(this.urlChangedListeners)) {
                urlChangedListener.onUrlChanged(this.currentUrl, webView.getUrl());
            }
            this.currentUrl = webView.getUrl();
        }
        Iterator<PageStartedListener> it = this.onPageStartedListeners.iterator();
        while (it.hasNext()) {
            it.next().onPageStarted(str);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        if (!this.currentUrl.equals(webView.getUrl())) {
            for (UrlChangedListener urlChangedListener : new ArrayList<>(this.urlChangedListeners)) {
                urlChangedListener.onUrlChanged(this.currentUrl, webView.getUrl());
            }
            this.currentUrl = webView.getUrl();
        }
        if (Objects.equals(webResourceRequest.getUrl().getHost(), "play.google.com")) {
            try {
                this.context.startActivity(new Intent("android.intent.action.VIEW", webResourceRequest.getUrl()));
                return true;
            } catch (Exception e) {
                Toast.makeText(this.context, "Application not found", 0).show();
                return true;
            }
        }
        if (Objects.equals(webResourceRequest.getUrl().getScheme(), "http") || Objects.equals(webResourceRequest.getUrl().getScheme(), "https")) {
            webView.loadUrl(webResourceRequest.getUrl().toString());
            return true;
        }
        try {
            this.context.startActivity(new Intent("android.intent.action.VIEW", webResourceRequest.getUrl()));
            return true;
        } catch (Exception e2) {
            Toast.makeText(this.context, "Application not found", 0).show();
            return true;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        if (!this.currentUrl.equals(webView.getUrl())) {
            for (UrlChangedListener urlChangedListener : new ArrayList<>(this.urlChangedListeners)) {
                urlChangedListener.onUrlChanged(this.currentUrl, webView.getUrl());
            }
            this.currentUrl = webView.getUrl();
        }
        if (Objects.equals(Uri.parse(str).getHost(), "play.google.com")) {
            try {
                this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                return true;
            } catch (Exception e) {
                Toast.makeText(this.context, "Application not found", 0).show();
                return true;
            }
        }
        if (!Objects.equals(Uri.parse(str).getScheme(), "http") && !Objects.equals(Uri.parse(str).getScheme(), "https")) {
            try {
                this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                return true;
            } catch (Exception e2) {
                Toast.makeText(this.context, "Application not found", 0).show();
                return true;
            }
        }
        webView.loadUrl(str);
        return true;
    }
}
