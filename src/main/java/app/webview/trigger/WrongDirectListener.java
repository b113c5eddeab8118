/*
 * Fires a callback when navigation moves from the configured old host to the configured new host
 * and the old URL carried a configured query key.
 */
package app.webview.trigger;

import android.net.Uri;

import com.cucumber.app.datacucumber.config.webViewTriggers.type.WrongDirect;

import java.util.Objects;

import web.url.UrlChangeListener;

public final class WrongDirectListener implements UrlChangeListener {

    public final WebViewTriggerBinder binder;
    public final WrongDirect rule;

    public WrongDirectListener(WebViewTriggerBinder binder, WrongDirect rule) {
        this.binder = binder;
        this.rule = rule;
    }

    @Override
    public void onUrlChanged(String oldUrl, String newUrl) {
        if (Objects.equals(Uri.parse(oldUrl).getHost(), this.rule.oldHost)
                && Objects.equals(Uri.parse(newUrl).getHost(), this.rule.newHost)
                && Uri.parse(oldUrl).getQueryParameter(this.rule.oldGetKeyParam) != null) {
            this.binder.dispatcher.applyConfig(this.rule.callbackName, this.binder.callbacks, this.binder.properties,
                    this.binder.events, this.binder.pushes, this.binder.opens, null);
        }
    }
}
