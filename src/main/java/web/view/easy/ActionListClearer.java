package web.view.easy;

import com.easywebview.library.EasyWebView;

import web.view.easy.listener.PageCommitListener;

public final class CacheClearer implements PageCommitListener {
    public final EasyWebView webView;

    @Override
    public final void onPageCommit(String url) {
        webView.documentReadyActions.actions.clear();
        webView.scriptReadyActions.actions.clear();
    }

    public CacheClearer(EasyWebView webView) {
        this.webView = webView;
    }
}
