package web.view.easy;

import com.easywebview.library.EasyWebView;

import app.webview.history.WebViewHistoryHolder;

public final class FocusScriptPoster implements VoidAction {
    public final EasyWebView webView;
    public final WebViewHistoryHolder sessionHolder;

    @Override
    public final void call() {
        webView.post(new FocusScriptRunnable(sessionHolder));
    }

    public FocusScriptPoster(EasyWebView webView, WebViewHistoryHolder sessionHolder) {
        this.webView = webView;
        this.sessionHolder = sessionHolder;
    }
}
