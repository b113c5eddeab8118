package app.webview.history2;

/**
 * Holds the history manager for page-finish handling. It adds no callbacks of its own.
 */
public final class PageCacheListener implements PageFinishedListener {

    public final HistoryConfigManager history;

    public PageCacheListener(HistoryConfigManager history) {
        this.history = history;
    }

}
