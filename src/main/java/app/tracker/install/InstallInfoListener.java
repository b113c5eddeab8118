/*
 * Volley success listener for the install info request: it turns the JSON body into an
 * InstallInfoResponse with Gson and stores it under the key CachingInstallInfoFetcher checks
 * before requesting.
 */
package app.tracker.install;

import com.android.volley.Response;
import app.callbacks.ResultCallback;
import com.cucumber.app.datacucumber.installInfo.WebtrackerInstallInfo;
import com.google.gson.Gson;

public final class InstallInfoListener implements Response.Listener<String> {
    public final CachingInstallInfoFetcher fetcher;
    public final ResultCallback<WebtrackerInstallInfo> callback;

    // Parses the response, caches it and hands it on as install info
    @Override
    public final void onResponse(String response) {
        CachingInstallInfoFetcher.InstallInfoResponse res = new Gson().fromJson(response, CachingInstallInfoFetcher.InstallInfoResponse.class);
        // The response is stored before the callback runs, so the cache is filled even if the
        // callback throws, and every later fetch skips the network.
        this.fetcher.storage.put("WEBTRACKER_INSTALLINFO_RESPONSE", res);
        this.callback.onResult(new WebtrackerInstallInfo(res));
    }

    public InstallInfoListener(CachingInstallInfoFetcher fetcher, ResultCallback<WebtrackerInstallInfo> callback) {
        this.fetcher = fetcher;
        this.callback = callback;
    }
}
