package app.url.request;

import app.callbacks.ResultCallback;

import com.android.volley.Response;

/**
 * Yields true whenever the body contains "true" anywhere, e.g. {"ok":true}.
 */
public final class BooleanResponseListener implements Response.Listener {
    public final ResultCallback<Boolean> callback;

    public BooleanResponseListener(ResultCallback<Boolean> callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(Object response) {
        // The response must be a String, or the cast throws.
        callback.onResult(((String) response).contains("true"));
    }
}
