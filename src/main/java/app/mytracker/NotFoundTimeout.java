/*
 * Runs after the delay set in start and marks the deep link as not found if no attribution has
 * arrived by then.
 */
package app.mytracker;

import app.callbacks.ResultCallback;

public final class NotFoundTimeout implements Runnable {
    public final MyTrackerService service;

    public NotFoundTimeout(MyTrackerService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        // No attribution arrived in time: remember that the deep link was not found
        if (this.service.deepLink == null) {
            // The marker is persisted, so later starts report not-found at once. Callbacks receive
            // the still-null deep link, which TrackerCallAdapter ignores. An attribution arriving
            // later does not clear this marker.
            this.service.notFound = "notFound";
            this.service.storage.put("myTracker.notFound", "notFound");
            for (ResultCallback<String> callback : this.service.notFoundCallbacks) {
                callback.onResult(this.service.deepLink);
            }
        }
    }
}
