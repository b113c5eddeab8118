/*
 * Provides static factories, each building one collaborator, which
 * AppComponentImpl.getConfigApplier nests into a CallbackDispatcher. Every factory takes the
 * ContextModule first, but only provideUrlFetcher and provideConfigFetcher read its context, so
 * those two need a module that a component constructor has already filled in. Apart from the
 * pass-through factories, each call returns a new object. The two helpers at the end add a
 * query-string reader and a request queue shared by the whole process.
 */
package com.platform.app.di.context;

import android.content.Context;
import android.net.Uri;

import app.condition.ConditionChecker;
import app.config.CallbackDispatcher;
import app.config.ConfigApplier;
import app.deviceid.IdProvider;
import app.event.EventHandler;
import app.notification.Notifier;
import app.notification.ReminderNotifier;
import app.open.IntentOpenHandler;
import app.open.OpenHandler;
import app.property.PropertyHandler;
import app.pushmessage.PushHandler;
import app.remoteconfig.ConfigFetcher;
import app.storage.KeyValueStore;
import app.tracker.log.TrackerLogSink;
import app.url.builder.UrlBuilder;
import app.url.builder.UrlBuilderImpl;
import app.url.request.NetworkUrlFetcher;
import app.url.request.UrlFetcher;
import app.url.template.DefaultUrlTemplateResolver;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Factories that build the callback dispatcher and its collaborators from a context module.
 * The property and event context, store and module factories stand for analytics services this app
 * does not have: they hand back what they are given, and the property and event handler factories do
 * not use it.
 */
public final class ContextModuleFactories {
    /**
     * Shared by every caller in the process; it is written only inside the synchronized
     * requestQueue method, which creates it on first use.
     */
    private static RequestQueue requestQueue;

    public static ConfigApplier provideConfigApplier(ContextModule m, PropertyHandler propertyHandler, EventHandler eventHandler, PushHandler pushHandler, OpenHandler openHandler, ConditionChecker conditionChecker) {
        return new CallbackDispatcher(propertyHandler, eventHandler, pushHandler, openHandler, conditionChecker);
    }

    public static PropertyHandler providePropertyHandler(ContextModule m, KeyValueStore store, TrackerLogSink log, Context propertyContext, KeyValueStore propertyStore) {
        return new PropertyHandler(log);
    }

    public static EventHandler provideEventHandler(ContextModule m, KeyValueStore store, TrackerLogSink log, Context eventContext, KeyValueStore eventStore, ContextModule eventModule, Context eventApplicationContext) {
        return new EventHandler(store, log);
    }

    public static PushHandler providePushHandler(ContextModule m, KeyValueStore store, TrackerLogSink log, Notifier notifier, Random random) {
        return new PushHandler(notifier, random);
    }

    public static OpenHandler provideOpenHandler(ContextModule m, Context context) {
        return new IntentOpenHandler(context);
    }

    public static ConditionChecker provideConditionChecker(ContextModule m, UrlFetcher fetcher) {
        return new ConditionChecker(fetcher);
    }

    public static UrlFetcher provideUrlFetcher(ContextModule m, UrlBuilder urlBuilder) {
        // m.context is the application context set by the component constructor; if the module was
        // never filled in, the fetcher receives null.
        return new NetworkUrlFetcher(m.context, urlBuilder);
    }

    public static UrlBuilder provideUrlBuilder(ContextModule m, KeyValueStore store) {
        // Makes its own IdProvider over the given store instead of reusing the component's, so
        // each URL builder gets a separate id provider instance on the same store.
        return new UrlBuilderImpl(store, new IdProvider(store), new DefaultUrlTemplateResolver());
    }

    public static ConfigFetcher provideConfigFetcher(ContextModule m, KeyValueStore store) {
        return new ConfigFetcher(m.context);
    }

    public static Notifier provideNotifier(ContextModule m, Context context) {
        return new ReminderNotifier(context);
    }

    public static Random provideRandom(ContextModule m) {
        // Returns a new, unseeded Random on each call, so every push handler draws from its own
        // generator.
        return new Random();
    }

    public static Context providePropertyContext(ContextModule m, Context context) {
        return context;
    }

    public static KeyValueStore providePropertyStore(ContextModule m, KeyValueStore store) {
        return store;
    }

    public static Context provideEventContext(ContextModule m, Context context) {
        return context;
    }

    public static KeyValueStore provideEventStore(ContextModule m, KeyValueStore store) {
        return store;
    }

    public static ContextModule provideEventModule(ContextModule m) {
        return m;
    }

    public static Context provideEventApplicationContext(ContextModule m, Context context) {
        return context;
    }

    /**
     * Each query parameter of uri with its first value.
     */
    public static Map<String, String> queryParameters(Uri uri) {
        // Uses a HashMap, so parameter order is lost, and the names come from a set, so a repeated
        // name appears once: for ?a=1&a=2&b=3 the map is {a=1, b=3}. Android's Uri throws
        // UnsupportedOperationException here for an opaque URI such as mailto:x.
        Map<String, String> map = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            map.put(name, uri.getQueryParameter(name));
        }
        return map;
    }

    /**
     * One request queue for the whole process, made over the application context.
     */
    public static synchronized RequestQueue requestQueue(Context context) {
        // The class lock makes the check and the creation one step, so concurrent first calls
        // still build a single queue. Later calls return that queue and ignore their context
        // argument. The queue is built over the application context, so it does not hold on to the
        // caller's context.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }
}
