/*
 * Turns a Volley string response into true when the body contains the substring "true" anywhere,
 * for example {"ok":true}, and into false otherwise.
 */
package app.url.request;

import app.callbacks.ResultCallback;

import com.android.volley.Response;

public final class BooleanResponseListener implements Response.Listener<String> {
    public final ResultCallback<Boolean> callback;

    public BooleanResponseListener(ResultCallback<Boolean> callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(String response) {
        callback.onResult(response.contains("true"));
    }
}
