/*
 * Destination for tracker log entries, with one method per kind of value: identifiers, install
 * info, page titles and URLs, events, properties, modifications and free-text messages.
 */
package app.tracker.log;

import android.net.Uri;

import com.cucumber.app.datacucumber.installInfo.InstallInfo;

public interface TrackerLogSink {
    void logAdvertisingId(String advertisingId);

    void logCountryCode(String countryCode);

    void logEvent(String eventName);

    void logInstallInfo(InstallInfo installInfo);

    void logMessage(String message);

    void logMessagingToken(String token);

    void logModification(String modificationName);

    void logProperty(String propertyName);

    void logTitle(String title);

    void logUrl(Uri uri);
}
