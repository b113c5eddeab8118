package app.installinfo.appsflyer;

import app.callbacks.ResultCallback;
import com.cucumber.app.datacucumber.installInfo.AppsflyerInstallInfo;
import com.cucumber.app.datacucumber.installInfo.InstallInfo;

import java.util.Map;

/**
 * Turns AppsFlyer conversion data into install info for callback.
 */
public final class AppsflyerMapCallback implements ResultCallback<Map<String, Object>> {
    public final ResultCallback<InstallInfo> callback;

    public AppsflyerMapCallback(ResultCallback<InstallInfo> callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(Map<String, Object> conversionData) {
        callback.onResult(new AppsflyerInstallInfo(conversionData));
    }
}
