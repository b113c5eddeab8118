/*
 * Turns a history configuration into page-finished listeners on the web view. Each listener
 * reaches the shared settings store and web view through its reference to this manager.
 */
package app.webview.history;

import com.cucumber.app.datacucumber.config.historyConfig.HistoryConfig;

import app.storage.KeyValueStore;

public class HistoryConfigManager implements HistoryConfigApplier {
    public final KeyValueStore settings;
    public final HistoryWebView webView;

    public HistoryConfigManager(HistoryWebView webView, KeyValueStore settings) {
        this.webView = webView;
        this.settings = settings;
    }

    @Override
    public void applyConfig(HistoryConfig historyConfig) {
        // A null trigger list adds no listener, while an empty list adds one that never clears.
        // Each call adds new listeners, so applying twice registers duplicates.
        if (historyConfig.clearHistoryTriggers != null) {
            this.webView.addOnPageFinishLoadListener(new ClearHistoryTriggerListener(this, historyConfig));
        }
        if (historyConfig.cache) {
            this.webView.addOnPageFinishedLoadListener(new PageCacheListener(this));
        }
    }
}
