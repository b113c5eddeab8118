package app.messaging.token;

import app.callbacks.ResultCallback;

public interface TokenFetcher {
    /**
     * Success receives the token string and failure receives the exception.
     */
    void fetchToken(ResultCallback<String> successCallback, ResultCallback<Exception> failureCallback);
}
