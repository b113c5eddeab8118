package app.messaging.token;

import app.callbacks.ResultCallback;

import c.f.a.d.l.d_2;
import c.f.a.d.l.i_2;

/**
 * When o() is false, j() goes to the failure callback. Otherwise k() is cast to String and goes to
 * the success callback.
 */
public final class TokenTaskListener implements d_2 {

    public final ResultCallback failureCallback;
    public final ResultCallback successCallback;

    @Override
    public final void a(i_2 task) {
        ResultCallback failureCallback = this.failureCallback;
        ResultCallback successCallback = this.successCallback;
        if (!task.o()) {
            failureCallback.onResult(task.j());
        } else {
            successCallback.onResult((String) task.k());
        }
    }

    /**
     * Failure comes first here, unlike in fetchToken.
     */
    public TokenTaskListener(ResultCallback failureCallback, ResultCallback successCallback) {
        this.failureCallback = failureCallback;
        this.successCallback = successCallback;
    }
}
