/*
 * Handles the first finished page. It shows the page frame, registers a new UrlChangeRemover for
 * URL changes and keeps it on the view, then unregisters webView.firstPageFinishedListener. That
 * field must hold this instance for later pages to skip this step.
 */
package web.view.easy;

import android.view.View;

import com.easywebview.library.EasyWebView;

import web.view.easy.listener.PageFinishedListener;

public final class FirstPageFinishedListener implements PageFinishedListener {
    public final EasyWebView webView;

    @Override
    public final void onPageFinished(String url) {
        webView.pageFrame.setVisibility(View.VISIBLE);
        UrlChangeRemover urlChangeRemover = new UrlChangeRemover(webView);
        webView.webViewClient.urlChangedListeners.add(urlChangeRemover);
        webView.urlChangeRemover = urlChangeRemover;
        webView.webViewClient.removePageFinishedListener(webView.firstPageFinishedListener);
    }

    public FirstPageFinishedListener(EasyWebView webView) {
        this.webView = webView;
    }
}
