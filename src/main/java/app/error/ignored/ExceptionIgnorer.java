package app.error.ignored;

import app.callbacks.ResultCallback;

/**
 * An error callback that drops the exception.
 */
public enum ExceptionIgnorer implements ResultCallback<Exception> {
    INSTANCE;

    @Override
    public void onResult(Exception value) {
    }
}
