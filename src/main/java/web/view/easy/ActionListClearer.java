/*
 * On each page commit, empties the wrapped EasyWebView's document-ready and script-ready action
 * lists, so actions queued before the commit are dropped.
 */
package web.view.easy;

import com.easywebview.library.EasyWebView;

import web.view.easy.listener.PageCommitListener;

public final class ActionListClearer implements PageCommitListener {
    public final EasyWebView webView;

    @Override
    public final void onPageCommit(String url) {
        webView.documentReadyActions.actions.clear();
        webView.scriptReadyActions.actions.clear();
    }

    public ActionListClearer(EasyWebView webView) {
        this.webView = webView;
    }
}
