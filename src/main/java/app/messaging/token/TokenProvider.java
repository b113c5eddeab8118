package app.messaging.token;

import app.callbacks.ResultCallback;
import app.storage.KeyValueStore;

import com.google.firebase.messaging.FirebaseMessaging;

public class TokenProvider implements TokenFetcher {

    public final KeyValueStore preferences;

    public TokenProvider(KeyValueStore preferences) {
        this.preferences = preferences;
    }

    @Override
    public void fetchToken(ResultCallback<String> successCallback, ResultCallback<Exception> failureCallback) {
        // Use the stored token if there is one
        if (this.preferences.contains("MESSAGING_TOKEN_PATH")) {
            String token = this.preferences.get("MESSAGING_TOKEN_PATH", String.class);
            successCallback.onResult(token);
            return;
        }
        // The listener takes the failure callback first, then the success callback, which stores
        // the fetched token for later calls.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new TokenTaskListener(failureCallback, token -> {
            this.preferences.put("MESSAGING_TOKEN_PATH", token);
            successCallback.onResult(token);
        }));
    }
}
