/*
 * Configures the web view screen and loads its first page. The constructor hands the view its
 * SimpleWebViewConfig, attaches the lifecycle logger and registers itself as a create listener.
 * onCreateView then passes the data's config, messaging token, advertising id and install info to
 * configureAndShow. That method registers application and webview triggers, sets the keyboard
 * mode, starts the URL and title trackers, applies history and back-button settings and finally
 * calls show. show either restores cached URLs into the view's history or loads the start URL
 * built from the config.
 */
package com.cucumber.app.modulecucumber.simplewebview;

import android.net.Uri;

import app.lifecycle.LifecycleRegistry;
import app.appsflyer.AppsFlyerClient;
import app.webview.history.HistoryConfigApplier;
import app.webview.trigger.TriggerRegistrar;
import web.url.Startable;
import app.tracker.title.TitleTrackable;
import app.url.builder.UrlBuilder;
import app.backbutton.BackButtonListener;
import app.tracker.lifecycle.LifecycleAttachable;
import app.tracker.log.TrackerLogSink;
import app.storage.KeyValueStore;
import app.deviceid.IdProvider;
import app.views.OnCreateViewListener;

import com.cucumber.app.datacucumber.config.Config;
import com.cucumber.app.datacucumber.config.keyboardConfig.KeyboardConfig;
import com.cucumber.app.datacucumber.installInfo.InstallInfo;
import com.cucumber.app.datacucumber.payActivity.PayActivityData;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Drives the screen from the PayActivityData config. The real work starts only when the view
 * reports onCreateView.
 */
public class SimpleWebViewPresenter implements OnCreateViewListener {
    private final SimpleWebViewView view;
    /**
     * Supplies the device id placed into both sets of URL parameters.
     */
    private final IdProvider idUserService;
    /**
     * Supplies the uid placed into both sets of URL parameters.
     */
    private final AppsFlyerClient appsflyerService;
    private final TriggerRegistrar triggersService;
    private final Startable loggingUriService;
    private final HistoryConfigApplier historyService;
    /**
     * Holds the cached last-URL list that show may restore.
     */
    private final KeyValueStore cacheService;
    /**
     * Builds the start URL in show from the config's startUrl.
     */
    private final UrlBuilder startUriService;
    private final BackButtonListener backButtonService;
    private final LifecycleRegistry applicationTriggersService;
    private final TrackerLogSink loggingService;
    private final TitleTrackable loggingTitleService;
    private final PayActivityData payActivityData;

    /**
     * Arguments map one to one onto fields, except lifecycleAttachable, which is only attached
     * here and not kept.
     */
    public SimpleWebViewPresenter(SimpleWebViewView view, IdProvider idUserService, AppsFlyerClient appsflyerService,
                                  KeyValueStore cacheService, TrackerLogSink loggingService,
                                  TriggerRegistrar triggersService, Startable loggingUriService,
                                  TitleTrackable loggingTitleService, UrlBuilder startUriService,
                                  LifecycleAttachable lifecycleAttachable, HistoryConfigApplier historyService,
                                  BackButtonListener backButtonService, LifecycleRegistry applicationTriggersService,
                                  PayActivityData payActivityData) {
        this.view = view;
        this.idUserService = idUserService;
        this.appsflyerService = appsflyerService;
        this.loggingService = loggingService;
        this.cacheService = cacheService;
        this.loggingUriService = loggingUriService;
        this.loggingTitleService = loggingTitleService;
        this.startUriService = startUriService;
        this.triggersService = triggersService;
        this.historyService = historyService;
        this.backButtonService = backButtonService;
        this.applicationTriggersService = applicationTriggersService;
        this.payActivityData = payActivityData;
        // Runs first so that the view holds its config before anything can make it inflate its
        // layout.
        view.setup(payActivityData.config.payActivityConfig.simpleWebViewConfig);
        lifecycleAttachable.attach();
        // Registered last, so onCreateView can only reach configureAndShow once all fields are
        // assigned.
        view.addOnCreateViewListener(this);
    }

    private void configureAndShow(Config config, String messagingToken, String advertisingId, InstallInfo installInfo) {
        // Application triggers are registered only when that list is present; the other config
        // sections are passed alongside it unchanged.
        if (config.applicationTriggers != null) {
            applicationTriggersService.register(config.applicationTriggers, config.callbacks, config.properties, config.events, config.pushes, config.opens);
        }
        setKeyboardConfig(config.keyboardConfig);

        // Both trackers are started on each call, before the webview triggers and history settings
        // are applied.
        loggingUriService.start();
        loggingTitleService.start();

        if (config.webViewTriggers != null) {
            // The URL parameters carry the source name simplewebview; show builds a matching set
            // for the start URL.
            triggersService.register(config.webViewTriggers, config.callbacks, config.properties, config.events, config.pushes, config.redirects, config.opens,
                    new UrlBuilder.UrlParams(config, idUserService.getDeviceId(), messagingToken, advertisingId,
                            appsflyerService.getUid(), payActivityData.countryCode, installInfo, "simplewebview"));
        }

        if (config.historyConfig != null) {
            historyService.applyConfig(config.historyConfig);
        }

        // Called without a null check, unlike the sections above, so the back-button handler
        // receives the config as it is, null included.
        backButtonService.handle(config.backButtonConfig);
        show(config, messagingToken, advertisingId, installInfo);
    }

    /**
     * Only the exact values keyboardNotResizeContent and keyboardResizeContent change the window;
     * a null config, a null value or any other string leaves the soft-input mode unchanged.
     */
    private void setKeyboardConfig(KeyboardConfig keyboardConfig) {
        if (keyboardConfig != null) {
            if (keyboardConfig.defaultKeyboard != null) {
                if (keyboardConfig.defaultKeyboard.equals("keyboardNotResizeContent")) {
                    view.setKeyboardNotResizeContent();
                }
                if (keyboardConfig.defaultKeyboard.equals("keyboardResizeContent")) {
                    view.setKeyboardResizeContent();
                }
            }
        }
    }

    /**
     * The start URI is built on each call, even when the cached branch below loads a stored URL
     * instead; that branch is taken only with a present history config that has cache set and a
     * stored WEB_VIEW_LAST_URLS entry.
     */
    private void show(Config config, String messagingToken, String advertisingId, InstallInfo installInfo) {
        Uri uri = startUriService.build(payActivityData.config.startUrl, new UrlBuilder.UrlParams(config, idUserService.getDeviceId(), messagingToken, advertisingId,
                appsflyerService.getUid(), payActivityData.countryCode, installInfo, "simplewebview"));
        if (config.historyConfig != null) {
            if (config.historyConfig.cache) {
                if (cacheService.contains("WEB_VIEW_LAST_URLS")) {
                    // All cached URLs but the last go to the history, the last one is opened
                    String[] lastUrls = cacheService.get("WEB_VIEW_LAST_URLS", String[].class);
                    // E.g. cached [a, b, c] gives history [a, b] and loads c, while a single
                    // cached [a] gives an empty history and loads a; the array needs at least one
                    // URL, since its last element is read.
                    String[] urls = lastUrls.length >= 2 ? new ArrayList<>(Arrays.asList(lastUrls)).subList(0, lastUrls.length - 1).toArray(new String[0]) : new String[]{};
                    view.addUrlsToHistory(urls);
                    view.loadUrl(lastUrls[lastUrls.length - 1]);
                } else {
                    view.loadUrl(uri.toString());
                }
            } else {
                view.loadUrl(uri.toString());
            }
        } else {
            view.loadUrl(uri.toString());
        }
    }

    @Override
    public void onCreateView() {
        // Passes the fields of the stored PayActivityData, so each call reconfigures and reloads
        // from the same data.
        configureAndShow(payActivityData.config, payActivityData.messagingToken, payActivityData.advertisingId, payActivityData.installInfo);
    }
}
