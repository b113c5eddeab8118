/*
 * Clears the web view history when a finished page's URL contains a configured trigger. Each
 * trigger clears at most once for as long as the settings store keeps its marker key.
 */
package app.webview.history;

import com.cucumber.app.datacucumber.config.historyConfig.HistoryConfig;

import app.callbacks.StringConsumer;

public final class ClearHistoryTriggerListener implements StringConsumer {

    public final HistoryConfigManager history;
    public final HistoryConfig config;

    public ClearHistoryTriggerListener(HistoryConfigManager history, HistoryConfig config) {
        this.history = history;
        this.config = config;
    }

    @Override
    public void onPageFinished(String url) {
        // Each trigger clears the history only once; the flag is kept in the settings store.
        for (String trigger : this.config.clearHistoryTriggers) {
            // Matching is by substring, so trigger "pay" also fires on ".../payment". Each
            // matching trigger clears on its own, so one URL can clear history more than once.
            if (url.contains(trigger) && !this.history.settings.contains("CLEAR_HISTORY_TRIGGERS_ONCE/" + trigger)) {
                this.history.settings.put("CLEAR_HISTORY_TRIGGERS_ONCE/" + trigger, "");
                this.history.webView.clearHistory();
            }
        }
    }
}
