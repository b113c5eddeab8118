package web.url;

import android.net.Uri;

public final class UrlChangeForwarder implements UrlChangeListener {
    public final UrlTracker tracker;

    @Override
    public final void onUrlChanged(String old, String new_) {
        UrlTracker tracker = this.tracker;
        Uri newUri = Uri.parse(new_);
        if (!newUri.equals(tracker.currentUrl)) {
            tracker.navigator.logUrl(newUri);
        }
        tracker.currentUrl = newUri;
    }

    public UrlChangeForwarder(UrlTracker tracker) {
        this.tracker = tracker;
    }
}
