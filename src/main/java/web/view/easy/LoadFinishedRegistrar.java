package web.view.easy;

import com.easywebview.library.EasyWebView;

public final class LoadFinishedRegistrar implements Runnable {
    public final EasyWebView webView;

    @Override
    public final void run() {
        EasyWebView webView = this.webView;
        EasyWebViewClient easyWebViewClient = webView.G;
        PageFinishedHandler pageFinishedHandler = new PageFinishedHandler(webView);
        easyWebViewClient.onPageFinishedListeners.add(pageFinishedHandler);
        webView.Q = pageFinishedHandler;
    }

    public LoadFinishedRegistrar(EasyWebView webView) {
        this.webView = webView;
    }
}
