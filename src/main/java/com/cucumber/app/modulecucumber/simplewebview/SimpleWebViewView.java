/*
 * Declares everything the presenter and the helper services may ask of the web view screen by
 * joining their role interfaces and redeclaring many of their methods in one place.
 * SimpleWebViewActivity implements it, and the collaborators built in its onCreate are handed that
 * activity. The methods added here beyond the inherited roles cover the keyboard resize mode,
 * seeding the back history and passing in the SimpleWebViewConfig.
 */
package com.cucumber.app.modulecucumber.simplewebview;

import app.lifecycle.ViewLifecycleHost;
import app.lifecycle.CloseListener;
import app.backbutton.BackButtonHost;
import app.webview.history.HistoryWebView;
import app.webview.history.PageFinishedListener;
import app.webview.trigger.TriggerWebView;
import app.tracker.lifecycle.LifecycleView;
import app.tracker.title.TitleSource;
import app.views.OnCreateViewListener;
import app.trigger.TriggerView;
import web.url.UrlChangeSource;
import web.url.UrlChangeListener;
import app.callbacks.SimpleCallback;
import app.callbacks.StringConsumer;
import app.callbacks.ActionCallback;
import app.callbacks.EventCallback;
import app.callbacks.OnButtonBackListener;

import com.cucumber.app.datacucumber.config.payActivityConfig.SimpleWebViewConfig;

public interface SimpleWebViewView extends TitleSource, LifecycleView, UrlChangeSource, HistoryWebView, TriggerWebView, TriggerView, BackButtonHost, ViewLifecycleHost {
    @Override
    void addOnCreateViewListener(OnCreateViewListener createViewListener);
    @Override
    void addOnPauseViewListener(ActionCallback pauseViewListener);
    @Override
    void addOnResumeViewListener(EventCallback resumeViewListener);
    @Override
    String getLogName();
    @Override
    void addOnDestroyViewListener(SimpleCallback destroyViewListener);
    @Override
    void addOnUrlChangeListener(UrlChangeListener urlChangeListener);
    @Override
    void loadUrl(String url);
    @Override
    void addOnPageFinishedLoadListener(PageFinishedListener listener);
    @Override
    boolean canGoBack();
    @Override
    void goBack();
    @Override
    void clearHistory();
    @Override
    void addOnPageFinishLoadListener(StringConsumer listener);
    @Override
    void setOnButtonBackListener(OnButtonBackListener backListener);
    @Override
    void closeApplication();
    @Override
    void addOnCloseApplication(CloseListener listener);
    @Override
    String[] getLastUrls();
    /**
     * Switches the window to resize its content for the soft keyboard; the presenter picks this or
     * the next method from keyboardConfig.
     */
    void setKeyboardResizeContent();
    void setKeyboardNotResizeContent();
    /**
     * Pushes the given URLs onto the view's own back history in array order; the presenter uses it
     * to restore cached URLs.
     */
    void addUrlsToHistory(String[] urls);

    @Override
    String getTitleFromPage();
    /**
     * Must be called before any method that inflates the layout, because the activity reads the
     * wide-viewport flag from this config at that point.
     */
    void setup(SimpleWebViewConfig simpleWebViewConfig);
}
