/*
 * Holds the trigger configuration and the arrays that trigger actions use, and turns configured
 * rules into listeners on the web view. register first stores everything in public fields, then
 * adds listeners. Each listener keeps a reference to this binder and reads those fields when it
 * fires, so the values from the latest register call are what get dispatched. Query and title
 * rules get one shared listener each, which reads its list from the binder; the other rule kinds
 * get one listener per rule carrying that rule.
 */
package app.webview.trigger;

import com.cucumber.app.datacucumber.config.callback.CCallback;
import com.cucumber.app.datacucumber.config.event.Event;
import com.cucumber.app.datacucumber.config.open.Open;
import com.cucumber.app.datacucumber.config.property.Property;
import com.cucumber.app.datacucumber.config.push.Push;
import com.cucumber.app.datacucumber.config.redirect.Redirect;
import com.cucumber.app.datacucumber.config.webViewTriggers.WebViewTriggers;
import com.cucumber.app.datacucumber.config.webViewTriggers.type.Address;
import com.cucumber.app.datacucumber.config.webViewTriggers.type.Direct;
import com.cucumber.app.datacucumber.config.webViewTriggers.type.Host;
import com.cucumber.app.datacucumber.config.webViewTriggers.type.RegularDirect;
import com.cucumber.app.datacucumber.config.webViewTriggers.type.SubAddress;
import com.cucumber.app.datacucumber.config.webViewTriggers.type.SubDirect;
import com.cucumber.app.datacucumber.config.webViewTriggers.type.WrongDirect;

import app.activity.ActivityStarter;
import app.config.ConfigApplier;
import app.keyboard.KeyboardOpener;
import app.redirect.Redirector;
import app.url.builder.UrlBuilder;

public class WebViewTriggerBinder implements TriggerRegistrar {
    /**
     * Passed to every dispatch, and replaced wholesale by each register call.
     */
    public CCallback[] callbacks;
    public Open[] opens;
    /**
     * Receives a callback name plus the registered arrays; every dispatch in these listeners
     * passes null as the last argument.
     */
    public ConfigApplier dispatcher;
    public Property[] properties;
    public Event[] events;
    public Push[] pushes;
    /**
     * Only SubAddressListener reads redirects and urlParams, handing them to the redirector.
     */
    public Redirect[] redirects;
    public UrlBuilder.UrlParams urlParams;
    public TriggerWebView webView;
    /**
     * QueryListener and TitleListener read this at event time, so replacing it changes which
     * queries and titles they check.
     */
    public WebViewTriggers triggers;
    public ActivityStarter whitepageOpener;
    public KeyboardOpener keyboardOpener;
    public Redirector redirector;

    //region register
    @Override
    public void register(WebViewTriggers webViewTriggers, CCallback[] callbacks, Property[] properties, Event[] events, Push[] pushes, Redirect[] redirects, Open[] opens, UrlBuilder.UrlParams urlParams) {
        this.triggers = webViewTriggers;
        this.callbacks = callbacks;
        this.properties = properties;
        this.events = events;
        this.pushes = pushes;
        this.redirects = redirects;
        this.opens = opens;
        this.urlParams = urlParams;
        // A null webViewTriggers throws a NullPointerException here, after the fields above are
        // already replaced. Each null rule list is skipped.
        if (this.triggers.addresses != null) {
            // Listeners from earlier register calls are never removed, so they keep firing with
            // their own rule but with the newest arrays.
            for (Address address : this.triggers.addresses) {
                this.webView.addOnUrlChangeListener(new AddressListener(this, address));
            }
        }
        if (this.triggers.wrongDirects != null) {
            for (WrongDirect wrongDirect : this.triggers.wrongDirects) {
                this.webView.addOnUrlChangeListener(new WrongDirectListener(this, wrongDirect));
            }
        }
        if (this.triggers.hosts != null) {
            for (Host host : this.triggers.hosts) {
                this.webView.addOnUrlChangeListener(new HostListener(this, host));
            }
        }
        if (this.triggers.directs != null) {
            for (Direct direct : this.triggers.directs) {
                this.webView.addOnUrlChangeListener(new DirectListener(this, direct));
            }
        }
        // One QueryListener covers the whole list. A second register call adds another one, and
        // since both read the newest list, each query then dispatches twice.
        if (this.triggers.queries != null) {
            this.webView.addOnUrlChangeListener(new QueryListener(this));
        }
        if (this.triggers.subAddresses != null) {
            for (SubAddress subAddress : this.triggers.subAddresses) {
                this.webView.addOnUrlChangeListener(new SubAddressListener(this, subAddress));
            }
        }
        if (this.triggers.subDirects != null) {
            for (SubDirect subDirect : this.triggers.subDirects) {
                this.webView.addOnUrlChangeListener(new SubDirectListener(this, subDirect));
            }
        }
        if (this.triggers.regularDirects != null) {
            for (RegularDirect regularDirect : this.triggers.regularDirects) {
                this.webView.addOnUrlChangeListener(new RegularDirectListener(this, regularDirect));
            }
        }
        // Title rules are checked when a page finishes loading rather than when the URL changes,
        // because they need the loaded page's title.
        if (this.triggers.titles != null) {
            this.webView.addOnPageFinishLoadListener(new TitleListener(this));
        }
    }

    //endregion
    public WebViewTriggerBinder(TriggerWebView webView, ConfigApplier dispatcher, Redirector redirector, ActivityStarter whitepageOpener, KeyboardOpener keyboardOpener) {
        // register adds listeners through webView, so it must be set here first; the data fields
        // stay null until register runs.
        this.webView = webView;
        this.dispatcher = dispatcher;
        this.redirector = redirector;
        this.whitepageOpener = whitepageOpener;
        this.keyboardOpener = keyboardOpener;
    }
}
