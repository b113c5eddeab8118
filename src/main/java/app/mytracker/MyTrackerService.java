/*
 * Wraps MyTracker to obtain a deep link once and cache it. start restores a saved deep link or
 * not-found marker. Without a saved link, it installs AttributionReceiver and a 6-second
 * NotFoundTimeout before initialising the tracker. requestDeepLink answers from the cached values,
 * or queues callbacks that those two classes call later.
 */
package app.mytracker;

import android.app.Application;
import android.os.Handler;

import app.callbacks.Action;
import app.callbacks.ResultCallback;
import app.deeplink.MyTrackerDeepLinkCallback;
import app.storage.KeyValueStore;
import com.cucumber.app.datacucumber.deepLink.DeepLink;
import com.ludokingsproject.cupofkings.R;
import com.my.tracker.MyTracker;

import java.util.ArrayList;
import java.util.List;

public class MyTrackerService implements MyTrackerClient {
    public String myTrackerId = "";
    public String deepLink = null;
    public String notFound = null;
    public List<ResultCallback<String>> deepLinkCallbacks = new ArrayList<>();
    public List<ResultCallback<String>> notFoundCallbacks = new ArrayList<>();
    public final Application application;
    public final KeyValueStore storage;

    public MyTrackerService(Application application, KeyValueStore storage) {
        this.application = application;
        this.storage = storage;
    }

    @Override
    public void start() {
        this.myTrackerId = this.application.getApplicationContext().getResources().getString(R.string.mytracker_id);

        if (this.storage.contains("myTracker.deepLink")) {
            this.deepLink = this.storage.get("myTracker.deepLink", String.class);
        }
        if (this.storage.contains("myTracker.notFound")) {
            this.notFound = this.storage.get("myTracker.notFound", String.class);
        }
        MyTracker.getTrackerParams();
        MyTracker.getTrackerConfig();
        // The no-argument Handler binds to the calling thread's Looper, so start must run on a
        // thread that has one, usually the main thread.
        if (this.deepLink == null) {
            // Stop waiting for attribution after 6 seconds
            new Handler().postDelayed(new NotFoundTimeout(this), 6000);
            MyTracker.setAttributionListener(new AttributionReceiver(this));
        }
        MyTracker.initTracker(this.myTrackerId, this.application);
    }

    @Override
    public void requestDeepLink(ResultCallback<String> listener, Action notFoundListener, ResultCallback<Exception> receiveExceptionListener) {
        // When a deep link is cached, listener must be a MyTrackerDeepLinkCallback, whose inner
        // callback receives a DeepLink. Queued listeners later receive the raw string instead.
        if (this.deepLink != null)
            ((MyTrackerDeepLinkCallback) listener).callback.onResult(new DeepLink(this.deepLink));
        else
            deepLinkCallbacks.add(listener);
        // Not-found actions are wrapped in TrackerCallAdapter so they fit the list of String
        // callbacks.
        if (this.notFound != null)
            notFoundListener.call();
        else
            notFoundCallbacks.add(new TrackerCallAdapter(notFoundListener));
    }
}
