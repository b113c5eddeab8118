/*
 * Receives MyTracker attribution, records its deep link on the service and in storage, and passes
 * the link to every waiting deep-link callback.
 */
package app.mytracker;

import app.callbacks.ResultCallback;
import com.my.tracker.MyTracker;
import com.my.tracker.MyTrackerAttribution;

public final class AttributionReceiver implements MyTracker.AttributionListener {
    public final MyTrackerService service;

    public AttributionReceiver(MyTrackerService service) {
        this.service = service;
    }

    @Override
    public final void onReceiveAttribution(MyTrackerAttribution myTrackerAttribution) {
        // The chained assignment sets the service field and the local variable together. Storing
        // the link lets the next start skip the timeout and the listener.
        String deepLink = this.service.deepLink = myTrackerAttribution.getDeeplink();
        this.service.storage.put("myTracker.deepLink", deepLink);
        for (ResultCallback<String> callback : this.service.deepLinkCallbacks) {
            callback.onResult(this.service.deepLink);
        }
    }
}
