package app.deeplink;

import app.callbacks.ResultCallback;
import com.cucumber.app.datacucumber.deepLink.DeepLink;

/**
 * Wraps the MyTracker deep link for callback.
 */
public final class MyTrackerDeepLinkCallback implements ResultCallback<String> {
    public final ResultCallback<DeepLink> callback;

    public MyTrackerDeepLinkCallback(ResultCallback<DeepLink> callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(String deepLink) {
        callback.onResult(new DeepLink(deepLink));
    }
}
