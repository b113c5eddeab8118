package web.view.easy;

import com.easywebview.library.EasyWebView;

import web.view.easy.listener.PageFinishedListener;

public final class LoadStartListener implements PageFinishedListener {
    public final EasyWebView webView;

    @Override
    public final void onPageFinished(String url) {
        EasyWebView webView = this.webView;
        webView.E.setVisibility(0);
        EasyWebViewClient easyWebViewClient = webView.G;
        UrlChangeRemover urlChangeRemover = new UrlChangeRemover(webView);
        easyWebViewClient.urlChangedListeners.add(urlChangeRemover);
        webView.R = urlChangeRemover;
        webView.G.removePageFinishedListener(webView.P);
    }

    public LoadStartListener(EasyWebView webView) {
        this.webView = webView;
    }
}
