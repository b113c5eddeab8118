/*
 * Creates a PageFinishedHandler, adds it to the client's page-finished listeners and records it in
 * webView.pageFinishedHandler. The handler later reads that field to unregister itself.
 */
package web.view.easy;

import com.easywebview.library.EasyWebView;

public final class LoadFinishedRegistrar implements Runnable {
    public final EasyWebView webView;

    @Override
    public final void run() {
        PageFinishedHandler pageFinishedHandler = new PageFinishedHandler(webView);
        webView.webViewClient.onPageFinishedListeners.add(pageFinishedHandler);
        webView.pageFinishedHandler = pageFinishedHandler;
    }

    public LoadFinishedRegistrar(EasyWebView webView) {
        this.webView = webView;
    }
}
