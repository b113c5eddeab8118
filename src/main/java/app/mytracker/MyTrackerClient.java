/*
 * Starts the tracker and asynchronously delivers a deep link or signals that none was found.
 */
package app.mytracker;

import app.callbacks.Action;
import app.callbacks.ResultCallback;

public interface MyTrackerClient {
    void start();

    void requestDeepLink(ResultCallback<String> listener, Action notFoundListener, ResultCallback<Exception> receiveExceptionListener);
}
