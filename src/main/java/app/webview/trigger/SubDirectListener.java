/*
 * Fires a callback when the old URL contains one configured substring and the new URL contains
 * another.
 */
package app.webview.trigger;

import com.cucumber.app.datacucumber.config.webViewTriggers.type.SubDirect;

import web.url.UrlChangeListener;

public final class SubDirectListener implements UrlChangeListener {

    public final WebViewTriggerBinder binder;
    public final SubDirect rule;

    public SubDirectListener(WebViewTriggerBinder binder, SubDirect rule) {
        this.binder = binder;
        this.rule = rule;
    }

    @Override
    public void onUrlChanged(String oldUrl, String newUrl) {
        // Both are plain substring tests, so an empty substring matches any URL. With "/cart" and
        // "/pay", going from ".../cart" to ".../payment" fires.
        if (oldUrl.contains(this.rule.oldSubAddress) && newUrl.contains(this.rule.newSubAddress)) {
            this.binder.dispatcher.applyConfig(this.rule.callbackName, this.binder.callbacks, this.binder.properties,
                    this.binder.events, this.binder.pushes, this.binder.opens, null);
        }
    }
}
