package web.view.easy;

import com.easywebview.library.EasyWebView;

import web.view.easy.listener.PageFinishedListener;

public final class PageFinishedHandler implements PageFinishedListener {
    public final EasyWebView webView;

    @Override
    public final void onPageFinished(String url) {
        EasyWebView webView = this.webView;
        webView.F.setAlpha(1.0f);
        webView.G.removePageFinishedListener(webView.Q);
    }

    public PageFinishedHandler(EasyWebView webView) {
        this.webView = webView;
    }
}
