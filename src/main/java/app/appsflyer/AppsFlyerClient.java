/*
 * Abstracts the attribution client: starting it, asynchronously requesting conversion data or its
 * error, and reading the device UID.
 */
package app.appsflyer;

import app.callbacks.ResultCallback;

import java.util.Map;

public interface AppsFlyerClient {
    void start();

    void requestConversionData(ResultCallback<Map<String, Object>> onSuccess, ResultCallback<Exception> onError);

    String getUid();
}
