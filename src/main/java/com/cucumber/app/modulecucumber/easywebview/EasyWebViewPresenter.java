/*
 * Drives a web view screen from a configuration held in PayActivityData. The constructor passes
 * the screen settings to the view, attaches the lifecycle tracker and subscribes to view creation.
 * When onCreateView fires, configureAndShow registers triggers, modifiers, focus targets, history
 * and back-button handling, and starts URL and title logging. Then show picks the first page:
 * either the last cached URL, with the earlier cached URLs pushed into the view's history, or a
 * start URL built from the config plus device, messaging, advertising and install identifiers.
 */
package com.cucumber.app.modulecucumber.easywebview;

import android.net.Uri;

import app.lifecycle.LifecycleRegistry;
import app.modifier.ModifierRegistry;
import app.appsflyer.AppsFlyerClient;
import app.webview.trigger.TriggerRegistrar;
import web.url.Startable;
import sdk.core.app.services.focus.FocusService;
import app.views.OnCreateViewListener;

import com.cucumber.app.datacucumber.config.Config;
import com.cucumber.app.datacucumber.config.keyboardConfig.KeyboardConfig;
import com.cucumber.app.datacucumber.config.progressBarConfig.ProgressBarConfig;
import com.cucumber.app.datacucumber.installInfo.InstallInfo;
import com.cucumber.app.datacucumber.payActivity.PayActivityData;

import app.deviceid.IdProvider;
import app.storage.KeyValueStore;
import app.url.builder.UrlBuilder;
import app.webview.history.HistoryConfigApplier;
import app.backbutton.BackButtonListener;
import app.tracker.log.TrackerLogSink;
import app.tracker.lifecycle.LifecycleAttachable;
import app.tracker.title.TitleTrackable;
import sdk.core.app.services.fbutton.FButtonService;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Every field is final and set only in the constructor; the methods below only read them.
 */
public class EasyWebViewPresenter implements OnCreateViewListener {
    private final TrackerLogSink loggingService;
    private final Startable loggingUriService;
    private final ModifierRegistry modifierService;
    private final TriggerRegistrar triggersService;
    private final IdProvider idUserService;
    private final AppsFlyerClient appsflyerService;
    private final KeyValueStore cacheService;
    private final TitleTrackable loggingTitleService;
    private final UrlBuilder startUriService;
    private final FocusService focusService;
    private final EasyWebViewView view;
    private final LifecycleRegistry applicationTriggersService;
    private final FButtonService fButtonService;
    private final HistoryConfigApplier historyService;
    private final BackButtonListener backButtonService;
    private final PayActivityData payActivityData;

    public EasyWebViewPresenter(EasyWebViewView view,
                                IdProvider idUserService,
                                AppsFlyerClient appsflyerService,
                                KeyValueStore cacheService,
                                TrackerLogSink loggingService,
                                TriggerRegistrar triggersService,
                                ModifierRegistry modifierService,
                                Startable loggingUriService,
                                TitleTrackable loggingTitleService,
                                UrlBuilder startUriService,
                                FocusService focusService,
                                LifecycleAttachable lifecycleAttachable,
                                HistoryConfigApplier historyService,
                                FButtonService fButtonService,
                                BackButtonListener backButtonService,
                                LifecycleRegistry applicationTriggersService,
                                PayActivityData payActivityData
    ) {
        this.view = view;
        this.idUserService = idUserService;
        this.appsflyerService = appsflyerService;
        this.loggingService = loggingService;
        this.cacheService = cacheService;
        this.modifierService = modifierService;
        this.loggingUriService = loggingUriService;
        this.loggingTitleService = loggingTitleService;
        this.startUriService = startUriService;
        this.triggersService = triggersService;
        this.focusService = focusService;
        this.historyService = historyService;
        this.fButtonService = fButtonService;
        this.backButtonService = backButtonService;
        this.applicationTriggersService = applicationTriggersService;
        this.payActivityData = payActivityData;

        // Setup runs before this presenter subscribes to view creation, so the screen settings are
        // applied before configureAndShow can be triggered.
        view.setup(payActivityData.config.payActivityConfig.easyWebViewConfig);

        lifecycleAttachable.attach();

        // Subscribing here, rather than configuring directly, defers all config work to
        // onCreateView, so nothing is registered against the view until it reports that it exists.
        view.addOnCreateViewListener(this);
    }

    /**
     * Config sections that are null are skipped, with three exceptions. backButtonConfig goes to
     * the back-button handler as is. The progress bar and keyboard settings are passed to helpers
     * that do their own null checks.
     */
    private void configureAndShow(Config config,
                                  String messagingToken,
                                  String advertisingId,
                                  InstallInfo installInfo) {
        if (config.applicationTriggers != null)
            applicationTriggersService.register(config.applicationTriggers, config.callbacks, config.properties, config.events, config.pushes, config.opens);

        setProgressBarConfig(config.progressBarConfig);

        setKeyboardConfig(config.keyboardConfig);

        if (config.modifiers != null)
            modifierService.register(config.modifiers);

        // URL and title logging start before the web view triggers are registered and before any
        // page is loaded.
        loggingUriService.start();

        loggingTitleService.start();

        // The trigger service gets URL parameters tagged with the source "easywebview". The same
        // parameter set is built again for floating buttons and for the start URL, each time
        // reading the device id and the uid anew.
        if (config.webViewTriggers != null)
            triggersService.register(config.webViewTriggers, config.callbacks, config.properties, config.events, config.pushes, config.redirects, config.opens, new UrlBuilder.UrlParams(config, idUserService.getDeviceId(), messagingToken, advertisingId, appsflyerService.getUid(), payActivityData.countryCode, installInfo, "easywebview"));

        // The "focuses" entry in the key-value store records, as a string, whether this config has
        // focus targets. It is written on every call, so a config without focuses overwrites an
        // earlier "true" with "false".
        if (config.focuses != null) {
            cacheService.put("focuses", "true");

            focusService.register(config.focuses);
        }
        else cacheService.put("focuses", "false");

        if (config.historyConfig != null)
            historyService.applyConfig(config.historyConfig);

        backButtonService.handle(config.backButtonConfig);

        // With floating buttons configured, the page is shown only once they are set up
        if (config.fButtons != null && config.fButtonCloaca != null)
            fButtonService.register(config.fButtonCloaca, new UrlBuilder.UrlParams(config, idUserService.getDeviceId(), messagingToken, advertisingId, appsflyerService.getUid(), payActivityData.countryCode, installInfo, "easywebview"), config.fButtons, () -> show(config, messagingToken, advertisingId, installInfo));
        else
            show(config, messagingToken, advertisingId, installInfo);
    }


    /**
     * Only the two exact strings are acted on. Any other value, or a missing config, leaves the
     * view's keyboard mode untouched.
     */
    private void setKeyboardConfig(KeyboardConfig keyboardConfig) {
        if (keyboardConfig != null && keyboardConfig.defaultKeyboard != null) {
            if (keyboardConfig.defaultKeyboard.equals("keyboardNotResizeContent"))
                view.setKeyboardNotResizeContent();
            if (keyboardConfig.defaultKeyboard.equals("keyboardResizeContent"))
                view.setKeyboardResizeContent();
        }
    }

    private void setProgressBarConfig(ProgressBarConfig progressBarConfig) {
        if (progressBarConfig != null)
            view.setProgressBarConfig(progressBarConfig);
    }

    /**
     * The start URL is built before the cache is checked, so it is computed even when a cached URL
     * is loaded instead.
     */
    private void show(Config config,
                      String messagingToken,
                      String advertisingId,
                      InstallInfo installInfo) {

        Uri startUri = startUriService.build(config.startUrl, new UrlBuilder.UrlParams(config, idUserService.getDeviceId(), messagingToken, advertisingId, appsflyerService.getUid(), payActivityData.countryCode, installInfo, "easywebview"));

        // Cached history is used only when historyConfig exists and its cache flag is set.
        // Otherwise, and when nothing is cached yet, the built start URL is loaded.
        if (config.historyConfig != null && config.historyConfig.cache) {
            if (cacheService.contains("WEB_VIEW_LAST_URLS")) {
                String[] urls = cacheService.get("WEB_VIEW_LAST_URLS", String[].class);
                // The last stored URL is treated as the current page and the rest as back history.
                // For example, ["a","b","c"] adds ["a","b"] to history and loads "c", while a
                // single entry ["a"] adds nothing and loads "a".
                String[] lastUrlsWithoutCurrent = urls.length >= 2 ?
                        new ArrayList<>(Arrays.asList(urls))
                                .subList(0, urls.length - 1)
                                .toArray(new String[0]) : new String[0];

                view.addUrlsToHistory(lastUrlsWithoutCurrent);
                view.loadUrl(urls[urls.length - 1]);
            }
            else
                view.loadUrl(startUri.toString());
        }
        else
            view.loadUrl(startUri.toString());
    }

    /**
     * Pulls the config and identifiers from PayActivityData when the view reports creation; this
     * is the only path into configureAndShow in this class.
     */
    @Override
    public void onCreateView() {
        configureAndShow(
                payActivityData.config,
                payActivityData.messagingToken,
                payActivityData.advertisingId,
                payActivityData.installInfo
        );
    }
}
