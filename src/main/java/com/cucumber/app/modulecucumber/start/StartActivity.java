/*
 * Runs a chain of asynchronous steps, each started by the previous one's callback. onCreate reads
 * the first-start state and fetches the remote config; onConfig applies an optional startUrl
 * override, subscribes to topics, gets the advertising id on a worker thread, then the messaging
 * token back on the UI thread. requestInstallInfo reuses stored install info or asks the
 * attribution sources in turn, onInstallInfo stores the first answer along with first-run markers,
 * and open logs, tags the user, applies callbacks and launches the chosen screen. The fields carry
 * what each step produced to the later ones.
 */
package com.cucumber.app.modulecucumber.start;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.alarm.daily.DailyAlarmScheduler;
import app.alarm.schedule.AlarmScheduler;
import app.base.BaseActivity;
import app.campaign.CampaignInfoMapper;
import app.config.ConfigApplier;
import app.deeplink.MyTrackerDeepLinkCallback;
import app.error.ignored.ExceptionIgnorer;
import app.installinfo.WebtrackerCallback;
import app.installinfo.appsflyer.AppsflyerMapCallback;
import app.messaging.token.TokenProvider;
import app.messaging.topic.FirebaseTopicSubscriber;
import app.provider.webview.StartProvider;
import app.remoteconfig.ConfigFetcher;
import app.storage.KeyValueStore;
import app.tracker.install.CachingInstallInfoFetcher;
import app.tracker.log.TrackerLogSink;
import app.url.builder.UrlBuilderImpl;
import app.url.template.DefaultUrlTemplateResolver;

import com.cucumber.app.datacucumber.config.Config;
import com.cucumber.app.datacucumber.config.superUrl.SuperUrl;
import com.cucumber.app.datacucumber.installInfo.InstallInfo;
import com.cucumber.app.modulecucumber.basewebview.BaseWebViewActivity;
import com.cucumber.app.modulecucumber.easywebview.EasyWebViewActivity;
import com.cucumber.app.modulecucumber.simplewebview.SimpleWebViewActivity;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.Gson;
import com.platform.app.di.application.AppComponentImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

/**
 * Gets the remote config, the messaging token and the install info, then opens the screen that
 * payActivityConfig.type names. Without a config or a known screen it stays open and shows nothing.
 */
public class StartActivity extends BaseActivity {
    /**
     * Stays null on a whitepage launch, since onCreate returns before assigning it.
     */
    private AppComponentImpl appComponent;
    private KeyValueStore store;
    /**
     * Fixed in onCreate before any install info is stored, so open() still sees true on the run
     * that stores it and skips "openagain".
     */
    private boolean firstStart;
    /**
     * The token and advertising id stay null when their fetch fails; open() logs and forwards them
     * anyway.
     */
    private String messagingToken;
    private String advertisingId;
    private String countryCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The white page that a web-view trigger opens loads nothing.
        if (getIntent().getBooleanExtra("whitepage", false)) return;
        // The application must implement StartProvider and hand out a StartComponentImpl, or the
        // casts throw.
        appComponent = ((AppComponentImpl.StartComponentImpl) ((StartProvider) getApplication()).provideStartComponent()).appComponent;
        store = appComponent.getKeyValueStore();
        // Install info is kept once per install, so its absence marks the first start.
        firstStart = !store.contains("INSTALL_INFO_PATH");
        // Success continues in onConfig; on failure the chain ends here with only a log line.
        new ConfigFetcher(getApplicationContext()).fetchConfig(this::onConfig, (Exception error) -> Log.e("StartActivity", "No config", error));
    }

    private void onConfig(Config config) {
        // An empty answer holds no config.
        if (config == null) return;
        String startUrl = getIntent().getStringExtra("config.startUrl");
        // An intent extra may carry a JSON SuperUrl that replaces the config's startUrl before
        // anything else reads the config.
        if (startUrl != null) config.startUrl = new Gson().fromJson(startUrl, SuperUrl.class);
        countryCode = Locale.getDefault().getCountry();
        new FirebaseTopicSubscriber(store).subscribe(countryCode, Locale.getDefault().getLanguage());
        // Google's advertising-id service throws when asked on the main thread.
        new Thread(() -> {
            try {
                // Written on the worker thread; it stays null when the lookup throws, and the
                // chain goes on either way.
                advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext()).getId();
            } catch (Exception error) {
                Log.e("StartActivity", "No advertising id", error);
            }
            // The token is asked for only after the id attempt has finished, and install info is
            // requested whether a token arrives or an error does.
            runOnUiThread(() -> new TokenProvider(store).fetchToken(token -> {
                messagingToken = token;
                requestInstallInfo(config);
            }, error -> requestInstallInfo(config)));
        }).start();
    }

    /**
     * Asks the web tracker (when configured), then AppsFlyer, then MyTracker; the first answer wins.
     */
    private void requestInstallInfo(Config config) {
        // Stored install info means an earlier run completed the chain, so no source is asked
        // again and open() follows directly.
        if (!firstStart) {
            open(config, store.get("INSTALL_INFO_PATH", InstallInfo.class));
        } else if (config.webTrackerConfig != null) {
            UrlBuilderImpl urlBuilder = new UrlBuilderImpl(store, appComponent.getIdProvider(), new DefaultUrlTemplateResolver());
            // The fetcher gets the ids gathered so far and the AppsFlyer uid; its error callback
            // moves the chain on to AppsFlyer.
            new CachingInstallInfoFetcher(getApplicationContext(), store, urlBuilder).fetch(config, config.webTrackerConfig, messagingToken, advertisingId,
                    countryCode, appComponent.appsflyerServiceProvider.get().getUid(), null, new WebtrackerCallback(this, config), error -> askAppsFlyer(config));
        } else {
            askAppsFlyer(config);
        }
    }

    private void askAppsFlyer(Config config) {
        // A conversion-data answer goes to onInstallInfo; an error moves on to MyTracker.
        appComponent.appsflyerServiceProvider.get().requestConversionData(new AppsflyerMapCallback(info -> onInstallInfo(info, config)), error -> askMyTracker(config));
    }

    private void askMyTracker(Config config) {
        // A found deep link is kept under the key "deepLink" and a missing one gives an empty map;
        // both use method "mytracker" with a null status, and the HashMap keeps the map mutable.
        appComponent.mytrackerServiceProvider.get().requestDeepLink(
                new MyTrackerDeepLinkCallback(deepLink -> onInstallInfo(new InstallInfo(new HashMap<>(Collections.singletonMap("deepLink", deepLink.deepLink)), "mytracker", null), config)),
                () -> onInstallInfo(new InstallInfo(new HashMap<>(), "mytracker", null), config),
                ExceptionIgnorer.INSTANCE);
    }

    public void onInstallInfo(InstallInfo installInfo, Config config) {
        // A source may answer more than once, or after a later one: the first answer is kept.
        if (store.contains("INSTALL_INFO_PATH")) return;
        // When configured, the campaign mapper replaces the info before it is stored, so both
        // storage and the opened screen see the mapped version.
        if (config.campaignConfig != null) installInfo = new CampaignInfoMapper().apply(installInfo, config.campaignConfig);
        store.put("INSTALL_INFO_PATH", installInfo);
        // These five markers are written only on the run that first stores install info.
        for (String key : new String[]{"FIRST_OPEN_PATH", "FIRST_PAUSE_PATH", "FIRST_RESUME_PATH", "FIRST_CLOSE_PATH", "FIRST_DESTROY_PATH"}) {
            store.put(key, "");
        }
        // Set once: AlarmScheduler sets each alarm for the next 100 days.
        if (config.alarmTriggers != null) new DailyAlarmScheduler(new AlarmScheduler(getApplicationContext())).schedule(config.alarmTriggers);
        open(config, installInfo);
    }

    private void open(Config config, InstallInfo installInfo) {
        // These logs and the tagging below run on every start, first or not.
        TrackerLogSink log = appComponent.getTrackerLogSink();
        log.logAdvertisingId(advertisingId);
        log.logCountryCode(countryCode);
        log.logInstallInfo(installInfo);
        log.logMessagingToken(messagingToken);
        // The push-service user gets tagged with the install info, device id, advertising id and
        // country code.
        appComponent.onesignalServiceProvider.get().tagUser(installInfo, appComponent.getIdProvider().getDeviceId(), advertisingId, countryCode);
        if (config.callbacks != null) {
            ConfigApplier callbacks = AppComponentImpl.getConfigApplier(appComponent);
            // A launch with a "notification" extra applies "pushreturn"; any start after the first
            // also applies "openagain", so a notification launch on a later run applies both.
            if (getIntent().hasExtra("notification")) callbacks.applyConfig("pushreturn", config.callbacks, config.properties, config.events, config.pushes, config.opens, null);
            if (!firstStart) callbacks.applyConfig("openagain", config.callbacks, config.properties, config.events, config.pushes, config.opens, null);
        }
        Class<?> screen = null;
        // Example: type "easywebview" picks EasyWebViewActivity; a null payActivityConfig or an
        // unknown type leaves screen null.
        String type = config.payActivityConfig == null ? null : config.payActivityConfig.type;
        if ("simplewebview".equals(type)) screen = SimpleWebViewActivity.class;
        if ("easywebview".equals(type)) screen = EasyWebViewActivity.class;
        if ("basewebview".equals(type)) screen = BaseWebViewActivity.class;
        if (screen == null) return;
        // Config and install info travel as Gson JSON, which the target screen parses back; the
        // other three extras are plain strings that may be null.
        startActivity(new Intent(this, screen)
                .putExtra("config", new Gson().toJson(config))
                .putExtra("installInfo", new Gson().toJson(installInfo))
                .putExtra("messagingToken", messagingToken)
                .putExtra("advertisingId", advertisingId)
                .putExtra("countryCode", countryCode));
        // Finished only after a screen was started, so back from that screen does not return here.
        finish();
    }
}
