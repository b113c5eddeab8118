package app.focus;

import app.callbacks.ResultCallback;

public final class IgnoreResultCallback implements ResultCallback<String> {
    public static final IgnoreResultCallback INSTANCE = new IgnoreResultCallback();

    @Override
    public void onResult(String value) {
    }
}
