/*
 * Contract for getting web tracker install info from the app and tracker configs and device
 * identifiers, with results and failures delivered through callbacks rather than returned.
 */
package app.tracker.install;

import app.callbacks.ResultCallback;
import com.cucumber.app.datacucumber.config.Config;
import com.cucumber.app.datacucumber.config.cloacaConfig.webTrackerConfig.WebTrackerConfig;
import com.cucumber.app.datacucumber.installInfo.WebtrackerInstallInfo;

public interface InstallInfoFetcher {
    void fetch(Config config, WebTrackerConfig webTrackerConfig, String messagingToken, String advertisingId, String countryTld, String appsFlyerId, String appMetricaId, ResultCallback<WebtrackerInstallInfo> callback, ResultCallback<Exception> errorCallback);
}
