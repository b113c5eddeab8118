/*
 * On a page finish, makes the inner WebView fully opaque and unregisters the handler stored in
 * webView.pageFinishedHandler. LoadFinishedRegistrar sets that field to this instance, so the
 * handler acts only once.
 */
package web.view.easy;

import com.easywebview.library.EasyWebView;

import web.view.easy.listener.PageFinishedListener;

public final class PageFinishedHandler implements PageFinishedListener {
    public final EasyWebView webView;

    @Override
    public final void onPageFinished(String url) {
        webView.webView.setAlpha(1.0f);
        webView.webViewClient.removePageFinishedListener(webView.pageFinishedHandler);
    }

    public PageFinishedHandler(EasyWebView webView) {
        this.webView = webView;
    }
}
