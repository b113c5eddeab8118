package app.url.request;

import app.callback.ResultCallback;

import c.a.b.p;

/**
 * Yields true whenever the body contains "true" anywhere, e.g. {"ok":true}.
 */
public final class BooleanResponseListener implements p.b_2 {
    public final ResultCallback<Boolean> callback;

    public BooleanResponseListener(ResultCallback<Boolean> callback) {
        this.callback = callback;
    }

    @Override
    public final void a(Object response) {
        // The response must be a String, or the cast throws.
        callback.onResult(((String) response).contains("true"));
    }
}
