/*
 * On each page commit, registers a fresh DelayedHideTask with the web view's script-ready
 * listeners. The overlay hide therefore follows the next script-ready event after its delay.
 */
package web.view.easy;

import com.easywebview.library.EasyWebView;

import web.view.easy.listener.PageCommitListener;

public final class DelayedPostAction implements PageCommitListener {
    public final EasyWebView webView;
    public final int delay;

    @Override
    public final void onPageCommit(String url) {
        webView.addOnScriptReady(new DelayedHideTask(webView, this.delay));
    }

    public DelayedPostAction(EasyWebView webView, int delay) {
        this.webView = webView;
        this.delay = delay;
    }
}
