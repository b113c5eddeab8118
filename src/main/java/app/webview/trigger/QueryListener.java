package app.webview.trigger;

import android.net.Uri;

import com.cucumber.app.datacucumber.config.superUrl.urlTemplate.Parameter;
import com.cucumber.app.datacucumber.config.webViewTriggers.type.Query;

import java.util.Objects;

import web.url.UrlChangeListener;

public final class QueryListener implements UrlChangeListener {

    public final WebViewTriggerBinder binder;

    public QueryListener(WebViewTriggerBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onUrlChanged(String oldUrl, String newUrl) {
        // One listener serves every query. It reads the list from the binder on each change, so a
        // later register replaces what it checks, and a later list of null checks nothing.
        if (this.binder.triggers.queries == null) {
            return;
        }
        for (Query query : this.binder.triggers.queries) {
            Parameter[] parameters = query.parameters;
            // A query fires only when every one of its parameters matches the new URL.
            boolean allMatch = true;
            // An empty parameter array leaves allMatch true, so that query fires on every URL
            // change. Only the new URL is checked, and a missing key matches a null value, as every
            // key does on a URL without a query part such as "about:blank".
            for (Parameter parameter : parameters) {
                Uri uri = Uri.parse(newUrl);
                if (!Objects.equals(uri.isHierarchical() ? uri.getQueryParameter(parameter.key) : null, parameter.value)) {
                    allMatch = false;
                }
            }
            if (allMatch) {
                this.binder.dispatcher.applyConfig(query.callbackName, this.binder.callbacks, this.binder.properties,
                        this.binder.events, this.binder.pushes, this.binder.opens, null);
            }
        }
    }
}
