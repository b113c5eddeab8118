/*
 * Fires a callback when navigation goes from a page on one configured host to a page on another.
 * Only the host parts of the old and new URLs are compared, and dispatch uses the binder's
 * registered arrays.
 */
package app.webview.trigger;

import android.net.Uri;

import com.cucumber.app.datacucumber.config.webViewTriggers.type.Direct;

import java.util.Objects;

import web.url.UrlChangeListener;

public final class DirectListener implements UrlChangeListener {

    public final WebViewTriggerBinder binder;
    public final Direct rule;

    public DirectListener(WebViewTriggerBinder binder, Direct rule) {
        this.binder = binder;
        this.rule = rule;
    }

    @Override
    public void onUrlChanged(String oldUrl, String newUrl) {
        // Objects.equals lets a null configured host match URLs without a host, such as
        // "about:blank".
        if (Objects.equals(Uri.parse(oldUrl).getHost(), this.rule.oldHost)
                && Objects.equals(Uri.parse(newUrl).getHost(), this.rule.newHost)) {
            this.binder.dispatcher.applyConfig(this.rule.callbackName, this.binder.callbacks, this.binder.properties,
                    this.binder.events, this.binder.pushes, this.binder.opens, null);
        }
    }
}
