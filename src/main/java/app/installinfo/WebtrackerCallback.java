package app.installinfo;

import app.callbacks.ResultCallback;
import com.cucumber.app.datacucumber.config.Config;
import com.cucumber.app.datacucumber.installInfo.WebtrackerInstallInfo;
import com.cucumber.app.modulecucumber.start.StartActivity;

/**
 * Hands the web tracker's install info back to the start screen, with the config it was asked for.
 */
public final class WebtrackerCallback implements ResultCallback<WebtrackerInstallInfo> {
    public final StartActivity owner;
    public final Config config;

    public WebtrackerCallback(StartActivity owner, Config config) {
        this.owner = owner;
        this.config = config;
    }

    @Override
    public void onResult(WebtrackerInstallInfo info) {
        owner.onInstallInfo(info, config);
    }
}
