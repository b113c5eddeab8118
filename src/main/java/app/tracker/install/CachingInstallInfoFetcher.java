/*
 * Looks up web tracker install info. It serves a stored response when one exists, and otherwise
 * sends a Volley GET request built from the tracker config's superUrl and the device identifiers.
 * Both paths use one storage key: InstallInfoListener writes the parsed response there, and the
 * next fetch finds it and skips the request. The two paths report differently. A cached result
 * goes to the WebtrackerCallback owner through onInstallInfo, a fresh one goes through the
 * callback's onResult, and failures reach errorCallback through InstallInfoErrorListener.
 */
package app.tracker.install;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import app.callbacks.ResultCallback;
import app.installinfo.WebtrackerCallback;
import app.storage.KeyValueStore;
import app.url.builder.UrlBuilder;
import com.cucumber.app.datacucumber.config.Config;
import com.cucumber.app.datacucumber.config.cloacaConfig.webTrackerConfig.WebTrackerConfig;
import com.cucumber.app.datacucumber.installInfo.WebtrackerInstallInfo;
import com.platform.app.di.context.ContextModuleFactories;

import java.util.Map;

public class CachingInstallInfoFetcher implements InstallInfoFetcher {
    public final Context context;
    public final KeyValueStore storage;
    public final UrlBuilder urlBuilder;

    public CachingInstallInfoFetcher(Context context, KeyValueStore keyValueStore, UrlBuilder urlBuilder) {
        this.context = context;
        this.storage = keyValueStore;
        this.urlBuilder = urlBuilder;
    }

    @Override
    public void fetch(Config appConfig, WebTrackerConfig config, String messagingToken, String advertisingId, String countryTld, String appsFlyerId, String appMetricaId, ResultCallback<WebtrackerInstallInfo> webtrackerResultCallback, ResultCallback<Exception> errorCallback) {
        if (this.storage.contains("WEBTRACKER_INSTALLINFO_RESPONSE")) {
            // A cached response is delivered straight to the callback's owner
            InstallInfoResponse cached = this.storage.get("WEBTRACKER_INSTALLINFO_RESPONSE", InstallInfoResponse.class);
            WebtrackerInstallInfo info = new WebtrackerInstallInfo(cached);
            // Precondition: the result callback must be a WebtrackerCallback, or this cast throws
            // ClassCastException on every cache hit.
            WebtrackerCallback webtrackerCallback = (WebtrackerCallback) webtrackerResultCallback;
            webtrackerCallback.owner.onInstallInfo(info, webtrackerCallback.config);
            return;
        }
        Uri url = this.urlBuilder.build(config.superUrl, new UrlBuilder.UrlParams(appConfig, null, messagingToken, advertisingId, appsFlyerId, countryTld, null, null));
        // The listener caches the parsed body, and the error listener wraps failures.
        StringRequest request = new StringRequest(Request.Method.GET, url.toString(), new InstallInfoListener(this, webtrackerResultCallback), new InstallInfoErrorListener(errorCallback));

        RequestQueue requestQueue = ContextModuleFactories.requestQueue(this.context);
        requestQueue.add(request);
        // start begins the queue's dispatch and the request runs on Volley's own threads, so fetch
        // returns before any network result arrives.
        requestQueue.start();
    }

    public class InstallInfoResponse {
        public String status;
        public Map<String, String> info;
    }
}
