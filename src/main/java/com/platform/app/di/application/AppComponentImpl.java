/*
 * Builds the application-wide objects once, in the constructor. It creates a SharedPrefsStore over
 * the Application, then an IdProvider and a TrackerLogger over that store, then the three SDK
 * service objects. The SDK objects are exposed through Provider lambdas that return the same
 * instance on every get. The constructor also fills the ContextModule that ContextModuleFactories
 * read, so a component must exist before getConfigApplier runs with it. getConfigApplier wires a
 * fresh dispatcher on each call around the component's shared store, log sink and context, and the
 * inner screen components only expose the enclosing component.
 */
package com.platform.app.di.application;

import android.app.Application;
import android.content.Context;

import app.appsflyer.AppsFlyerClient;
import app.appsflyer.AppsFlyerService;
import app.config.ConfigApplier;
import app.deviceid.IdProvider;
import app.mytracker.MyTrackerClient;
import app.mytracker.MyTrackerService;
import app.push.OneSignalPushSdk;
import app.push.PushSdk;
import app.storage.KeyValueStore;
import app.storage.SharedPrefsStore;
import app.tracker.log.TrackerLogSink;
import app.tracker.log.TrackerLogger;

import com.platform.app.di.basewebview.BaseWebViewComponent;
import com.platform.app.di.chrometabs.ChromeCustomTabsComponent;
import com.platform.app.di.context.ContextModule;
import com.platform.app.di.context.ContextModuleFactories;
import com.platform.app.di.easywebview.EasyWebViewComponent;
import com.platform.app.di.simplewebview.SimpleWebViewComponent;
import com.platform.app.di.start.StartComponent;

import javax.inject.Provider;

/**
 * Application-wide component: the store, id provider, log sink and the three SDK services are
 * created once here and shared by every screen component.
 */
public class AppComponentImpl implements AppComponent {
    public final Application application;
    public final ContextModule contextModule;
    public final Provider<MyTrackerClient> mytrackerServiceProvider;
    public final Provider<AppsFlyerClient> appsflyerServiceProvider;
    public final Provider<PushSdk> onesignalServiceProvider;

    private final KeyValueStore keyValueStore;
    private final IdProvider idProvider;
    private final TrackerLogSink trackerLogSink;

    public AppComponentImpl(AppModule appModule, ContextModule contextModule, Application application) {
        this.application = application;
        this.contextModule = contextModule;
        // This must run before any factory uses the module, because provideUrlFetcher and
        // provideConfigFetcher read m.context, which stays null until it is set here. The module
        // gets the application context, while getContext returns the Application object itself.
        contextModule.context = application.getApplicationContext();
        // The store is built first because the id provider, the log sink and two of the SDK
        // services all take it in their constructors.
        this.keyValueStore = new SharedPrefsStore(application);
        this.idProvider = new IdProvider(keyValueStore);
        this.trackerLogSink = new TrackerLogger(idProvider, keyValueStore);
        // All three SDK objects are created eagerly, on the thread that builds the component, not
        // on first use.
        MyTrackerClient mytrackerService = new MyTrackerService(application, keyValueStore);
        AppsFlyerClient appsflyerService = new AppsFlyerService(application, keyValueStore);
        PushSdk onesignalService = new OneSignalPushSdk(application);
        // Each lambda captures an instance that is already built, so every get() returns that same
        // object.
        this.mytrackerServiceProvider = () -> mytrackerService;
        this.appsflyerServiceProvider = () -> appsflyerService;
        this.onesignalServiceProvider = () -> onesignalService;
    }

    public IdProvider getIdProvider() {
        return idProvider;
    }

    public KeyValueStore getKeyValueStore() {
        return keyValueStore;
    }

    public TrackerLogSink getTrackerLogSink() {
        return trackerLogSink;
    }

    public Context getContext() {
        return application;
    }

    /**
     * Builds a new callback dispatcher from the component's context module, as AlarmReceiver does.
     */
    public static ConfigApplier getConfigApplier(AppComponentImpl component) {
        // Each call builds a new dispatcher, handlers, URL fetcher, notifier and Random; only the
        // store, log sink and context come from the component. Nested arguments are evaluated
        // first, so the URL builder exists before the fetcher and the condition checker that wrap
        // it.
        ContextModule contextModule = component.contextModule;
        return ContextModuleFactories.provideConfigApplier(contextModule,
                ContextModuleFactories.providePropertyHandler(contextModule, component.getKeyValueStore(), component.getTrackerLogSink(),
                        ContextModuleFactories.providePropertyContext(contextModule, component.getContext()),
                        ContextModuleFactories.providePropertyStore(contextModule, component.getKeyValueStore())),
                ContextModuleFactories.provideEventHandler(contextModule, component.getKeyValueStore(), component.getTrackerLogSink(),
                        ContextModuleFactories.provideEventContext(contextModule, component.getContext()),
                        ContextModuleFactories.provideEventStore(contextModule, component.getKeyValueStore()),
                        ContextModuleFactories.provideEventModule(contextModule),
                        ContextModuleFactories.provideEventApplicationContext(contextModule, component.getContext())),
                ContextModuleFactories.providePushHandler(contextModule, component.getKeyValueStore(), component.getTrackerLogSink(),
                        ContextModuleFactories.provideNotifier(contextModule, component.getContext()),
                        ContextModuleFactories.provideRandom(contextModule)),
                ContextModuleFactories.provideOpenHandler(contextModule, component.getContext()),
                ContextModuleFactories.provideConditionChecker(contextModule,
                        ContextModuleFactories.provideUrlFetcher(contextModule,
                                ContextModuleFactories.provideUrlBuilder(contextModule, component.getKeyValueStore()))));
    }

    /**
     * Because this is a non-static inner class, each instance is tied to the AppComponentImpl that
     * created it, and appComponent hands that instance back. The four classes below follow the
     * same pattern.
     */
    public class BaseWebViewComponentImpl implements BaseWebViewComponent {
        public final AppComponentImpl appComponent = AppComponentImpl.this;
    }

    public class ChromeCustomTabsComponentImpl implements ChromeCustomTabsComponent {
        public final AppComponentImpl appComponent = AppComponentImpl.this;
    }

    public class EasyWebViewComponentImpl implements EasyWebViewComponent {
        public final AppComponentImpl appComponent = AppComponentImpl.this;
    }

    public class SimpleWebViewComponentImpl implements SimpleWebViewComponent {
        public final AppComponentImpl appComponent = AppComponentImpl.this;
    }

    public class StartComponentImpl implements StartComponent {
        public final AppComponentImpl appComponent = AppComponentImpl.this;
    }
}
