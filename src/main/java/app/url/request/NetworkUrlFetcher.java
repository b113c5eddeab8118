/*
 * Builds the URI with the given UrlBuilder and sends it as a GET through the Volley request queue
 * obtained for the context. It then reports either the body read as a boolean or the Volley error
 * through the two callbacks.
 */
package app.url.request;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import app.callbacks.ResultCallback;
import app.url.builder.UrlBuilder;

import com.cucumber.app.datacucumber.config.superUrl.SuperUrl;
import com.platform.app.di.context.ContextModuleFactories;

public class NetworkUrlFetcher implements UrlFetcher {
    final public Context context;
    final public UrlBuilder urlBuilder;

    public NetworkUrlFetcher(Context context, UrlBuilder urlBuilder) {
        this.context = context;
        this.urlBuilder = urlBuilder;
    }

    @Override
    public void fetch(SuperUrl superUrl, UrlBuilder.UrlParams urlParams, final ResultCallback<Boolean> resultCallback, final ResultCallback<Exception> errorCallback) {
        // Exceptions thrown while building the URI come out of fetch itself and are not passed to
        // errorCallback.
        Uri uri = this.urlBuilder.build(superUrl, urlParams);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, uri.toString(),
                new BooleanResponseListener(resultCallback),
                error -> errorCallback.onResult(error)
        );
        ContextModuleFactories.requestQueue(this.context).add(stringRequest);
    }
}
