/*
 * Writes tracker log entries to the default Firebase Realtime Database under logs/. Each entry is
 * a Log holding the device id, the current time in milliseconds and a message that begins with its
 * kind, e.g. "event: " plus the event name. getLogReference keeps keys strictly increasing within
 * the process, so entries from the same millisecond don't overwrite each other. The identifier and
 * install info methods log only once per storage. Each checks a marker key in KeyValueStore,
 * writes the entry, then stores the value under that marker, so later calls do nothing while the
 * marker exists.
 */
package app.tracker.log;

import android.net.Uri;

import app.deviceid.IdProvider;
import app.storage.KeyValueStore;
import com.cucumber.app.datacucumber.database.log.Log;
import com.cucumber.app.datacucumber.database.log.LogData;
import com.cucumber.app.datacucumber.installInfo.InstallInfo;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class TrackerLogger implements TrackerLogSink {
    public final IdProvider idProvider;
    public final DatabaseReference database;
    public final KeyValueStore storage;

    public TrackerLogger(IdProvider idProvider, KeyValueStore keyValueStore) {
        this.idProvider = idProvider;
        // FirebaseDatabase.getInstance needs the default Firebase app to be initialized before
        // this constructor runs, or it throws.
        this.database = FirebaseDatabase.getInstance().getReference();
        this.storage = keyValueStore;
    }

    /**
     * Milliseconds of the last key given out in this process.
     */
    private static final AtomicLong lastKeyTimestamp = new AtomicLong();

    /**
     * The key is deviceId:timestamp, e.g. device "abc" at 1000 ms gives logs/abc:1000. An entry
     * written in the same millisecond as the one before takes the next millisecond, so no entry
     * replaces another.
     */
    public final DatabaseReference getLogReference(long timestamp) {
        // Example: with last key 1000 and now 1000, max(1000, 1001) gives 1001; with now 1005
        // next, the key is 1005. The counter is static and shared by every instance. If the clock
        // steps back, keys continue from last + 1. The reassignment is local, so the Log built by
        // the caller keeps the wall-clock time and only the key moves forward.
        timestamp = lastKeyTimestamp.accumulateAndGet(timestamp, (last, now) -> Math.max(now, last + 1));
        return this.database.child("logs").child(this.idProvider.getDeviceId() + ":" + timestamp);
    }

    @Override
    public void logProperty(String propertyName) {
        long timestamp = System.currentTimeMillis();
        Log log = createLog(this.idProvider.getDeviceId(), timestamp, "property: " + propertyName);
        getLogReference(timestamp).setValue(log);
    }

    @Override
    public void logModification(String modificationName) {
        long timestamp = System.currentTimeMillis();
        Log log = createLog(this.idProvider.getDeviceId(), timestamp, "modification: " + modificationName);
        getLogReference(timestamp).setValue(log);
    }

    @Override
    public void logEvent(String eventName) {
        long timestamp = System.currentTimeMillis();
        Log log = createLog(this.idProvider.getDeviceId(), timestamp, "event: " + eventName);
        getLogReference(timestamp).setValue(log);
    }

    @Override
    public void logMessage(String message) {
        long timestamp = System.currentTimeMillis();
        Log log = createLog(this.idProvider.getDeviceId(), timestamp, "log: " + message);
        getLogReference(timestamp).setValue(log);
    }

    @Override
    public void logUrl(Uri url) {
        long timestamp = System.currentTimeMillis();
        // url must not be null, since toString is called on it directly.
        Log log = createLog(this.idProvider.getDeviceId(), timestamp, "url: " + url.toString());
        getLogReference(timestamp).setValue(log);
    }

    @Override
    public void logTitle(String title) {
        long timestamp = System.currentTimeMillis();
        Log log = createLog(this.idProvider.getDeviceId(), timestamp, "title: " + title);
        getLogReference(timestamp).setValue(log);
    }

    /**
     * Wraps the message in LogData and pairs it with the given user id and time; the time is the
     * caller's clock value, not the adjusted key.
     */
    public final Log createLog(String userId, long timestamp, String message) {
        return new Log(userId, timestamp, new LogData(message));
    }

    @Override
    public void logAdvertisingId(String advertisingId) {
        // The marker is written only after the entry, and its presence alone blocks logging, so a
        // changed advertising id is never logged while the marker exists.
        if (!this.storage.contains("LOGGED_ADVERTISING_ID")) {
            long timestamp = System.currentTimeMillis();
            Log log = createLog(this.idProvider.getDeviceId(), timestamp, "advertisingId: " + advertisingId);
            getLogReference(timestamp).setValue(log);
            this.storage.put("LOGGED_ADVERTISING_ID", advertisingId);
        }
    }

    @Override
    public void logCountryCode(String countryCode) {
        if (!this.storage.contains("LOGGED_COUNTRY_CODE")) {
            long timestamp = System.currentTimeMillis();
            Log log = createLog(this.idProvider.getDeviceId(), timestamp, "countryCode: " + countryCode);
            getLogReference(timestamp).setValue(log);
            this.storage.put("LOGGED_COUNTRY_CODE", countryCode);
        }
    }

    @Override
    public void logInstallInfo(InstallInfo installInfo) {
        // The marker holds the whole InstallInfo, so once any install info is logged, later
        // install info is ignored, even if it differs.
        if (!this.storage.contains("LOGGED_SOURCE_DEEP_LINK")) {
            long timestamp = System.currentTimeMillis();
            String userId = this.idProvider.getDeviceId();
            // Example result: "method: m | status: ok | trackInfo: {a=1, b=2}", with entries in
            // the map's own key iteration order.
            String logMessage = "method: " + installInfo.method + " | status: " + installInfo.status + " | trackInfo: ";
            StringBuilder infoBuilder = new StringBuilder("{");
            Map<String, String> map = installInfo.info;
            // An empty map gives "{}"; installInfo.info must not be null, or size throws
            // NullPointerException.
            if (map.size() == 0) {
                infoBuilder.append("}");
            } else {
                // Each entry appends "key=value, ", so {a=1} first builds "{a=1, " before the
                // trailing separator is removed.
                for (String prop : map.keySet()) {
                    infoBuilder.append(prop + "=" + map.get(prop) + ", ");
                }
                // Drop the trailing ", " before closing the map
                infoBuilder.delete(infoBuilder.length() - 2, infoBuilder.length()).append("}");
            }
            Log log = createLog(userId, timestamp, logMessage + infoBuilder.toString());
            getLogReference(timestamp).setValue(log);
            this.storage.put("LOGGED_SOURCE_DEEP_LINK", installInfo);
        }
    }

    @Override
    public void logMessagingToken(String token) {
        // Same once-only pattern as the other identifiers: after the first token is logged, a
        // refreshed token writes no entry.
        if (!this.storage.contains("LOGGED_MESSAGING_TOKEN")) {
            long timestamp = System.currentTimeMillis();
            Log log = createLog(this.idProvider.getDeviceId(), timestamp, "messagingToken: " + token);
            getLogReference(timestamp).setValue(log);
            this.storage.put("LOGGED_MESSAGING_TOKEN", token);
        }
    }
}
