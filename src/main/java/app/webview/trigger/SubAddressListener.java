/*
 * When the new URL contains the configured substring, runs up to four independent actions in a
 * fixed order. It dispatches a callback, redirects through the binder's redirector, starts the
 * whitepage activity and opens the keyboard. Each action runs only when its rule field is set, so
 * one rule can combine several.
 */
package app.webview.trigger;

import com.cucumber.app.datacucumber.config.webViewTriggers.type.SubAddress;

import web.url.UrlChangeListener;

public final class SubAddressListener implements UrlChangeListener {

    public final WebViewTriggerBinder binder;
    public final SubAddress rule;

    public SubAddressListener(WebViewTriggerBinder binder, SubAddress rule) {
        this.binder = binder;
        this.rule = rule;
    }

    @Override
    public void onUrlChanged(String oldUrl, String newUrl) {
        if (newUrl.contains(this.rule.subAddress)) {
            String callbackName = this.rule.callbackName;
            // Unlike the other URL listeners, a null callback name is skipped rather than passed
            // to the dispatcher.
            if (callbackName != null) {
                this.binder.dispatcher.applyConfig(callbackName, this.binder.callbacks, this.binder.properties,
                        this.binder.events, this.binder.pushes, this.binder.opens, null);
            }
            String redirectName = this.rule.redirectName;
            if (redirectName != null) {
                // Uses the redirect list and URL parameters stored by the binder's latest register
                // call.
                this.binder.redirector.redirect(redirectName, this.binder.redirects, this.binder.urlParams);
            }
            Boolean openWhitepageStatus = this.rule.openWhitepageStatus;
            // Null and false both leave the activity unstarted; the keyboard check below follows
            // the same rule.
            if (openWhitepageStatus != null && openWhitepageStatus) {
                this.binder.whitepageOpener.start();
            }
            Boolean openKeyboardStatus = this.rule.openKeyboardStatus;
            if (openKeyboardStatus != null && openKeyboardStatus) {
                this.binder.keyboardOpener.open();
            }
        }
    }
}
