/*
 * A VoidAction that, when called, queues the stored listener's onScriptReady through the web
 * view's post instead of invoking it immediately.
 */
package web.view.easy;

import com.easywebview.library.EasyWebView;

import web.view.easy.listener.ScriptListener;

public final class ViewPostAction implements VoidAction {
    public final EasyWebView webView;
    public final ScriptListener action;

    @Override
    public final void call() {
        webView.post(action::onScriptReady);
    }

    public ViewPostAction(EasyWebView webView, ScriptListener action) {
        this.webView = webView;
        this.action = action;
    }
}
