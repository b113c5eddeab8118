/*
 * Fires a callback when the old and new URLs each match their configured regular expression, so a
 * move between two URL patterns triggers dispatch.
 */
package app.webview.trigger;

import com.cucumber.app.datacucumber.config.webViewTriggers.type.RegularDirect;

import web.url.UrlChangeListener;

public final class RegularDirectListener implements UrlChangeListener {

    public final WebViewTriggerBinder binder;
    public final RegularDirect rule;

    public RegularDirectListener(WebViewTriggerBinder binder, RegularDirect rule) {
        this.binder = binder;
        this.rule = rule;
    }

    @Override
    public void onUrlChanged(String oldUrl, String newUrl) {
        try {
            if (oldUrl.matches(this.rule.oldRegular) && newUrl.matches(this.rule.newRegular)) {
                this.binder.dispatcher.applyConfig(this.rule.callbackName, this.binder.callbacks, this.binder.properties,
                        this.binder.events, this.binder.pushes, this.binder.opens, null);
            }
        } catch (Exception e) {
            // A bad pattern or a null field ends here and is printed rather than thrown back to
            // the web view's URL-change caller.
            e.printStackTrace();
        }
    }
}
