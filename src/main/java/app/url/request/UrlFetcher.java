/*
 * Contract for checking a built URL, delivering a Boolean result or an Exception through separate
 * callbacks.
 */
package app.url.request;

import app.callbacks.ResultCallback;
import app.url.builder.UrlBuilder;

import com.cucumber.app.datacucumber.config.superUrl.SuperUrl;

public interface UrlFetcher {
    void fetch(SuperUrl superUrl, UrlBuilder.UrlParams urlParams, ResultCallback<Boolean> resultCallback, ResultCallback<Exception> errorCallback);
}
