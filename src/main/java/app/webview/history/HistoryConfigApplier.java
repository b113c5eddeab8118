/*
 * Contract for applying a history configuration to a web view; HistoryConfigManager implements it.
 */
package app.webview.history;

import com.cucumber.app.datacucumber.config.historyConfig.HistoryConfig;

public interface HistoryConfigApplier {
    void applyConfig(HistoryConfig historyConfig);
}
