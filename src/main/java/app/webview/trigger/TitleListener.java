package app.webview.trigger;

import com.cucumber.app.datacucumber.config.webViewTriggers.type.Title;

import app.callbacks.StringConsumer;

public final class TitleListener implements StringConsumer {

    public final WebViewTriggerBinder binder;

    public TitleListener(WebViewTriggerBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onPageFinished(String url) {
        // Reads the title when a page finishes loading, and a null title, or a null list from a
        // later register, skips all checks. Every matching entry fires, so duplicate titles
        // dispatch more than once.
        String titleFromPage = this.binder.webView.getTitleFromPage();
        if (titleFromPage != null && this.binder.triggers.titles != null) {
            for (Title title : this.binder.triggers.titles) {
                if (title.title.equals(titleFromPage)) {
                    this.binder.dispatcher.applyConfig(title.callbackName, this.binder.callbacks, this.binder.properties,
                            this.binder.events, this.binder.pushes, this.binder.opens, null);
                }
            }
        }
    }
}
