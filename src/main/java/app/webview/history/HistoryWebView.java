/*
 * Web view operations the history listeners need: two page-finished hooks, history clearing and
 * the recent URL list.
 */
package app.webview.history;

import app.callbacks.StringConsumer;

public interface HistoryWebView {
    void addOnPageFinishLoadListener(StringConsumer onPageFinished);

    void addOnPageFinishedLoadListener(PageFinishedListener listener);

    void clearHistory();

    String[] getLastUrls();
}
