package app.webview;

import com.simplewebview.library.SimpleWebView;

import app.webview.listener.PageLoadListener;

/**
 * Added when goBack reloads a URL from the own history stack. When that URL first finishes loading,
 * the WebView's history is cleared, so the next back step goes to the own stack again.
 */
public final class UrlLoadListener implements PageLoadListener {
    public final SimpleWebView simpleWebView;
    public final String url;
    private boolean cleared;

    public UrlLoadListener(SimpleWebView simpleWebView, String url) {
        this.simpleWebView = simpleWebView;
        this.url = url;
    }

    @Override
    public void onPageFinished(String url) {
        if (!cleared && url.equals(this.url)) {
            cleared = true;
            simpleWebView.webView.clearHistory();
        }
    }
}
