// Stand-in for the OneSignal push SDK (not served here): records the app id and the tags it is given.
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

public class OneSignal {
    public enum LOG_LEVEL { NONE, VERBOSE }

    /** The app id set by setAppId, and the tags last sent by sendTags. */
    public static String appId;
    public static JSONObject tags;

    /** Handler told of the result of sending tags (callers pass none). */
    public interface ChangeTagsUpdateHandler {
    }

    /** Sets the log level and the visual (on screen) log level. */
    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLogLevel) {
    }

    public static void initWithContext(Context context) {
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public static void sendTags(JSONObject sent, ChangeTagsUpdateHandler handler) {
        tags = sent;
    }
}
