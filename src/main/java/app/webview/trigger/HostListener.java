/*
 * Fires a callback whenever the new URL's host equals the configured host, whatever the path,
 * query or previous URL. It therefore fires again on each navigation within that host.
 */
package app.webview.trigger;

import android.net.Uri;

import com.cucumber.app.datacucumber.config.webViewTriggers.type.Host;

import java.util.Objects;

import web.url.UrlChangeListener;

public final class HostListener implements UrlChangeListener {

    public final WebViewTriggerBinder binder;
    public final Host rule;

    public HostListener(WebViewTriggerBinder binder, Host rule) {
        this.binder = binder;
        this.rule = rule;
    }

    @Override
    public void onUrlChanged(String oldUrl, String newUrl) {
        // A null configured host matches new URLs that have no host.
        if (Objects.equals(Uri.parse(newUrl).getHost(), this.rule.host)) {
            this.binder.dispatcher.applyConfig(this.rule.callbackName, this.binder.callbacks, this.binder.properties,
                    this.binder.events, this.binder.pushes, this.binder.opens, null);
        }
    }
}
