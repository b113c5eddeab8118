/*
 * Contract for binding a set of web view triggers to the data their actions use.
 * WebViewTriggerBinder implements it by storing the arrays and adding listeners to its web view.
 */
package app.webview.trigger;

import com.cucumber.app.datacucumber.config.callback.CCallback;
import com.cucumber.app.datacucumber.config.event.Event;
import com.cucumber.app.datacucumber.config.open.Open;
import com.cucumber.app.datacucumber.config.property.Property;
import com.cucumber.app.datacucumber.config.push.Push;
import com.cucumber.app.datacucumber.config.redirect.Redirect;
import com.cucumber.app.datacucumber.config.webViewTriggers.WebViewTriggers;

import app.url.builder.UrlBuilder;

public interface TriggerRegistrar {
    /**
     * Listeners pass callbacks, properties, events, pushes and opens on to dispatch, and pass
     * redirects with urlParams on to redirection.
     */
    void register(WebViewTriggers webViewTriggers,
                  CCallback[] callbacks,
                  Property[] properties,
                  Event[] events,
                  Push[] pushes,
                  Redirect[] redirects,
                  Open[] opens,
                  UrlBuilder.UrlParams urlParams);
}
