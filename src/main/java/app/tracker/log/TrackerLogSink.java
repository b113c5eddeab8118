package app.tracker.log;

import android.net.Uri;

import com.cucumber.app.datacucumber.installInfo.InstallInfo;

/**
 * Destination for tracker log entries. Each method records one kind of value.
 */
public interface TrackerLogSink {
    void logAdvertisingId(String str);

    void logCountryCode(String str);

    void logEvent(String str);

    void logInstallInfo(InstallInfo installInfo);

    void logMessage(String str);

    void logMessagingToken(String str);

    void logModification(String str);

    void logProperty(String str);

    void logTitle(String str);

    void logUrl(Uri uri);
}
