/*
 * A VoidAction that, when called, queues a FocusScriptRunnable for the shared target holder
 * through the web view's post, rather than running it at once.
 */
package web.view.easy;

import com.easywebview.library.EasyWebView;

import app.focus.FocusTargetHolder;

public final class FocusScriptPoster implements VoidAction {
    public final EasyWebView webView;
    public final FocusTargetHolder targetHolder;

    @Override
    public final void call() {
        webView.post(new FocusScriptRunnable(targetHolder));
    }

    public FocusScriptPoster(EasyWebView webView, FocusTargetHolder targetHolder) {
        this.webView = webView;
        this.targetHolder = targetHolder;
    }
}
