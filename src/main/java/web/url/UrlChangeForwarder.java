/*
 * Listens for URL changes for a UrlTracker. Each new URL string is parsed into a Uri and sent to
 * the tracker's log sink only when it differs from the tracker's currentUrl. The new URI is then
 * stored in every case.
 */
package web.url;

import android.net.Uri;

public final class UrlChangeForwarder implements UrlChangeListener {
    public final UrlTracker tracker;

    @Override
    public final void onUrlChanged(String oldUrl, String newUrl) {
        Uri newUri = Uri.parse(newUrl);
        if (!newUri.equals(tracker.currentUrl)) {
            tracker.logSink.logUrl(newUri);
        }
        tracker.currentUrl = newUri;
    }

    public UrlChangeForwarder(UrlTracker tracker) {
        this.tracker = tracker;
    }
}
