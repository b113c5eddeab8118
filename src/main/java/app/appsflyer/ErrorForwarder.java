/*
 * Adapts an Exception callback to the list of String error callbacks by wrapping each message in a
 * new Exception.
 */
package app.appsflyer;

import app.callbacks.ResultCallback;

public final class ErrorForwarder implements ResultCallback<String> {
    public final ResultCallback<Exception> callback;

    public ErrorForwarder(ResultCallback<Exception> resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void onResult(String error) {
        this.callback.onResult(new Exception(error));
    }
}
