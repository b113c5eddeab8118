// Stand-in for the OneSignal push SDK (not served here): records the app id and the tags it is given.
package c.g;

import android.content.Context;

import org.json.JSONObject;

public class m3 {
    public enum r { NONE, VERBOSE }

    /** Log level. */
    public static r g_4;
    /** Visual (on screen) log level. */
    public static r f;
    /** The app id set by O, and the tags last sent by N. */
    public static String appId;
    public static JSONObject tags;

    /** Handler told of the result of sending tags (callers pass none). */
    public interface TagsHandler {
    }

    /** Initialises the SDK. */
    public static void z(Context context) {
    }

    /** Sets the app id. */
    public static void O(String id) {
        appId = id;
    }

    /** Sends tags. */
    public static void N(JSONObject sent, TagsHandler handler) {
        tags = sent;
    }
}
