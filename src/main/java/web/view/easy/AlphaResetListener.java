/*
 * On every page start, this listener sets the web view's overlay alpha back to 1.0, which is fully
 * opaque.
 */
package web.view.easy;

import com.easywebview.library.EasyWebView;

import web.view.easy.listener.PageStartedListener;

public final class AlphaResetListener implements PageStartedListener {
    public final EasyWebView webView;

    @Override
    public final void onPageStarted(String url) {
        this.webView.overlay.setAlpha(1.0f);
    }

    public AlphaResetListener(EasyWebView webView) {
        this.webView = webView;
    }
}
