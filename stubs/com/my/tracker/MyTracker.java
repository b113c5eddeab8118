// Stand-in for the MyTracker SDK (ad attribution service, not served here): sends an attribution only
// when a run or test handed it a deep link with setDeepLink; otherwise it sends nothing.
package com.my.tracker;

import android.app.Application;

public final class MyTracker {
    private static AttributionListener listener;
    private static String deepLink;

    public interface AttributionListener {
        void onReceiveAttribution(MyTrackerAttribution attribution);
    }

    public static final class TrackerParams {
    }

    public static final class TrackerConfig {
    }

    private static final TrackerParams PARAMS = new TrackerParams();
    private static final TrackerConfig CONFIG = new TrackerConfig();

    /** Sets the deep link the next initTracker attributes the install to. */
    public static void setDeepLink(String link) {
        deepLink = link;
    }

    public static TrackerParams getTrackerParams() {
        return PARAMS;
    }

    public static TrackerConfig getTrackerConfig() {
        return CONFIG;
    }

    public static void setAttributionListener(AttributionListener attributionListener) {
        listener = attributionListener;
    }

    public static void initTracker(String trackerId, Application application) {
        if (deepLink != null && listener != null) listener.onReceiveAttribution(new MyTrackerAttribution(deepLink));
    }
}
