/*
 * Volley error listener that wraps each VolleyError as the cause of a plain Exception and passes
 * it to the callback given at construction.
 */
package app.tracker.install;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.callbacks.ResultCallback;

public final class InstallInfoErrorListener implements Response.ErrorListener {
    public final ResultCallback<Exception> callback;

    @Override
    public final void onErrorResponse(VolleyError error) {
        this.callback.onResult(new Exception(error));
    }

    public InstallInfoErrorListener(ResultCallback<Exception> callback) {
        this.callback = callback;
    }
}
