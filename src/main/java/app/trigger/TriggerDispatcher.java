package app.trigger;

import android.net.Uri;

import com.cucumber.app.datacucumber.config.redirect.Redirect;

import app.redirect.Redirector;
import app.tracker.log.TrackerLogSink;
import app.url.builder.UrlBuilder;

/**
 * Loads the built URL of the first redirect with the given name in the view.
 */
public class TriggerDispatcher implements Redirector {
    public final TrackerLogSink log;
    public final TriggerView view;
    public final UrlBuilder urlBuilder;

    public TriggerDispatcher(TrackerLogSink log, TriggerView view, UrlBuilder urlBuilder) {
        this.log = log;
        this.view = view;
        this.urlBuilder = urlBuilder;
    }

    @Override
    public void redirect(String redirectName, Redirect[] redirects, UrlBuilder.UrlParams params) {
        for (Redirect redirect : redirects) {
            if (redirect.name.equals(redirectName)) {
                Uri uri = urlBuilder.build(redirect.superUrl, params);
                view.loadUrl(uri.toString());
                return;
            }
        }
    }
}
