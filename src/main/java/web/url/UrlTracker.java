/*
 * Logs the distinct URLs reported by a change source. Calling start registers a UrlChangeForwarder
 * on changeSource. That forwarder then writes into currentUrl and sends each new URL to logSink.
 */
package web.url;

import android.net.Uri;

import app.tracker.log.TrackerLogSink;

public class UrlTracker implements Startable {
    public final TrackerLogSink logSink;
    public Uri currentUrl;
    public final UrlChangeSource changeSource;

    public UrlTracker(TrackerLogSink logSink, UrlChangeSource changeSource) {
        this.logSink = logSink;
        this.changeSource = changeSource;
    }

    @Override
    public void start() {
        changeSource.addOnUrlChangeListener(new UrlChangeForwarder(this));
    }
}
