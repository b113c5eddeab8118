/*
 * Web view hooks the trigger binder needs: URL-change and page-finished listener registration,
 * plus the current page title.
 */
package app.webview.trigger;

import app.callbacks.StringConsumer;
import web.url.UrlChangeListener;

public interface TriggerWebView {
    void addOnUrlChangeListener(UrlChangeListener urlChangeListener);
    void addOnPageFinishLoadListener(StringConsumer onPageFinished);
    String getTitleFromPage();
}
