package app.webview.history;

import sdk.core.app.services.focus.HistoryStore;

public class WebViewHistoryHolder {
    public final HistoryStore historyStore;

    public WebViewHistoryHolder(HistoryStore historyStore) {
        this.historyStore = historyStore;
    }
}
