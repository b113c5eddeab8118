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
    public final Config extra;

    public WebtrackerCallback(StartActivity owner, Config extra) {
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void onResult(WebtrackerInstallInfo info) {
        owner.onInstallInfo(info, extra);
    }
}
