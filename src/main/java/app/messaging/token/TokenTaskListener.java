package app.messaging.token;

import app.callbacks.ResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * When the task failed, its exception goes to the failure callback. Otherwise its result, the token,
 * goes to the success callback.
 */
public final class TokenTaskListener implements OnCompleteListener<String> {

    public final ResultCallback<Exception> failureCallback;
    public final ResultCallback<String> successCallback;

    @Override
    public final void onComplete(Task<String> task) {
        if (!task.isSuccessful()) {
            failureCallback.onResult(task.getException());
        } else {
            successCallback.onResult(task.getResult());
        }
    }

    /**
     * Failure comes first here, unlike in fetchToken.
     */
    public TokenTaskListener(ResultCallback<Exception> failureCallback, ResultCallback<String> successCallback) {
        this.failureCallback = failureCallback;
        this.successCallback = successCallback;
    }
}
