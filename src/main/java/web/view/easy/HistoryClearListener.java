/*
 * Clears the inner WebView's back and forward history each time a finished page's URL exactly
 * equals the stored url. Other URLs are ignored, and the listener never removes itself.
 */
package web.view.easy;

import com.easywebview.library.EasyWebView;

import web.view.easy.listener.PageFinishedListener;

public final class HistoryClearListener implements PageFinishedListener {
    public final EasyWebView webView;
    public final String url;

    @Override
    public final void onPageFinished(String finishedUrl) {
        if (finishedUrl.equals(url)) {
            webView.webView.clearHistory();
        }
    }

    public HistoryClearListener(EasyWebView webView, String url) {
        this.webView = webView;
        this.url = url;
    }
}
