package web.url;

import android.net.Uri;

import app.tracker.log.TrackerLogSink;

public class UrlTracker implements Startable {
    public final TrackerLogSink navigator;
    public Uri currentUrl;
    public final UrlChangeSource changeSource;

    public UrlTracker(TrackerLogSink navigator, UrlChangeSource changeSource) {
        this.navigator = navigator;
        this.changeSource = changeSource;
    }

    @Override
    public void start() {
        changeSource.addOnUrlChangeListener(new UrlChangeForwarder(this));
    }
}
