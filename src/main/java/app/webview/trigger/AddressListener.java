/*
 * Fires a trigger's callback when the web view's new URL equals the configured address. It
 * dispatches with the callback, property, event, push and open arrays from WebViewTriggerBinder's
 * latest register call.
 */
package app.webview.trigger;

import com.cucumber.app.datacucumber.config.webViewTriggers.type.Address;

import web.url.UrlChangeListener;

public final class AddressListener implements UrlChangeListener {

    public final WebViewTriggerBinder binder;
    public final Address rule;

    public AddressListener(WebViewTriggerBinder binder, Address rule) {
        this.binder = binder;
        this.rule = rule;
    }

    @Override
    public void onUrlChanged(String oldUrl, String newUrl) {
        if (newUrl.equals(this.rule.address)) {
            this.binder.dispatcher.applyConfig(this.rule.callbackName, this.binder.callbacks, this.binder.properties,
                    this.binder.events, this.binder.pushes, this.binder.opens, null);
        }
    }
}
