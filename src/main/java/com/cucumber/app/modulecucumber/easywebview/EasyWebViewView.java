/*
 * Declares the web view screen that EasyWebViewPresenter drives. It merges the view-side
 * interfaces needed by the title tracker, lifecycle, URL change, history, trigger, document,
 * floating button, back button and lifecycle host services into one type, so a single
 * implementation can be handed to each of them. Most methods either register a callback for a page
 * or lifecycle event, or issue a command to the page, such as loading a URL or running a script.
 */
package com.cucumber.app.modulecucumber.easywebview;

import app.lifecycle.ViewLifecycleHost;
import app.lifecycle.CloseListener;
import app.backbutton.BackButtonHost;
import sdk.core.app.services.fbutton.FButtonView;
import sdk.core.app.services.focus.FocusTarget;
import app.webview.history.HistoryWebView;
import app.webview.trigger.TriggerWebView;
import app.tracker.lifecycle.LifecycleView;
import app.tracker.title.TitleSource;
import web.url.UrlChangeSource;
import web.url.UrlChangeListener;
import app.modifier.ModifierReadyCallback;
import app.callbacks.SimpleCallback;
import app.callbacks.StringCallback;
import app.callbacks.StringConsumer;
import app.callbacks.ActionCallback;
import app.callbacks.EventCallback;
import app.callbacks.OnButtonBackListener;
import app.webview.history.PageFinishedListener;
import sdk.core.app.services.document.DocumentSource;
import app.callbacks.ResultCallback;
import app.views.OnCreateViewListener;

import com.cucumber.app.datacucumber.config.fbutton.ButtonConfig;
import com.cucumber.app.datacucumber.config.payActivityConfig.EasyWebViewConfig;
import com.cucumber.app.datacucumber.config.progressBarConfig.ProgressBarConfig;

public interface EasyWebViewView extends TitleSource, LifecycleView, UrlChangeSource, HistoryWebView, TriggerWebView, DocumentSource, FButtonView, BackButtonHost, ViewLifecycleHost {

    void addOnDocumentReady(ModifierReadyCallback callback);

    @Override
    String getLogName();

    @Override
    boolean canGoBack();

    @Override
    void goBack();

    /**
     * EasyWebViewPresenter calls this from its constructor, before adding its view-creation
     * listener.
     */
    void setup(EasyWebViewConfig config);

    void addOnFindSelector(String selector, FocusTarget target);

    void addOnDocumentStartListener(StringCallback callback);

    void setProgressBarConfig(ProgressBarConfig progressBarConfig);

    @Override
    void loadUrl(String url);

    @Override
    void addOnPauseViewListener(ActionCallback callback);

    @Override
    void addOnResumeViewListener(EventCallback callback);

    /**
     * EasyWebViewPresenter calls one of these two when the config's defaultKeyboard names the
     * matching mode, and neither otherwise.
     */
    void setKeyboardNotResizeContent();

    void setKeyboardResizeContent();

    @Override
    void addOnUrlChangeListener(UrlChangeListener callback);

    @Override
    void setFButtonOnThisPage(ButtonConfig config);

    @Override
    void setOnButtonBackListener(OnButtonBackListener backListener);

    @Override
    String getTitleFromPage();

    /**
     * EasyWebViewPresenter passes the cached URLs minus the last one here, then loads that last
     * one.
     */
    void addUrlsToHistory(String[] urls);

    @Override
    String[] getLastUrls();

    void clickOnWebView();

    @Override
    void clearHistory();

    @Override
    void addOnPageFinishedLoadListener(PageFinishedListener pageFinishedListener);

    @Override
    void addOnPageFinishLoadListener(StringConsumer callback);

    /**
     * The script's result arrives as a string through the callback rather than as a return value.
     */
    void evaluateJavascript(String script, ResultCallback<String> resultCallback);

    @Override
    void closeApplication();

    @Override
    void addOnCloseApplication(CloseListener callback);

    @Override
    void addOnCreateViewListener(OnCreateViewListener onCreateViewListener);

    @Override
    void addOnDestroyViewListener(SimpleCallback onDestroyViewListener);
}
