package app.webview.history;

/**
 * Stores the web view's last URLs under WEB_VIEW_LAST_URLS each time a page finishes loading.
 */
public final class PageCacheListener implements PageFinishedListener {

    public final HistoryConfigManager history;

    public PageCacheListener(HistoryConfigManager history) {
        this.history = history;
    }

    @Override
    public void onPageFinished(String url) {
        this.history.settings.put("WEB_VIEW_LAST_URLS", this.history.webView.getLastUrls());
    }
}
