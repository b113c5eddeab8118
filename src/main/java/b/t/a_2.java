package b.t;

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
import com.platform.app.di.context.ContextModule;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Factories that build the callback dispatcher and its collaborators from a context module.
 * I, F, H, E, M and y stand for analytics services this app does not have: they hand back what
 * they are given, and P and G do not use it.
 */
public final class a_2 {
    private static RequestQueue requestQueue;

    public static ConfigApplier z(ContextModule m, PropertyHandler propertyHandler, EventHandler eventHandler, PushHandler pushHandler, OpenHandler openHandler, ConditionChecker conditionChecker) {
        return new CallbackDispatcher(propertyHandler, eventHandler, pushHandler, openHandler, conditionChecker);
    }

    public static PropertyHandler P(ContextModule m, KeyValueStore store, TrackerLogSink log, Context i, KeyValueStore f) {
        return new PropertyHandler(log);
    }

    public static EventHandler G(ContextModule m, KeyValueStore store, TrackerLogSink log, Context h, KeyValueStore e, ContextModule mm, Context y) {
        return new EventHandler(store, log);
    }

    public static PushHandler Q(ContextModule m, KeyValueStore store, TrackerLogSink log, Notifier notifier, Random random) {
        return new PushHandler(notifier, random);
    }

    public static OpenHandler O(ContextModule m, Context context) {
        return new IntentOpenHandler(context);
    }

    public static ConditionChecker A(ContextModule m, UrlFetcher fetcher) {
        return new ConditionChecker(fetcher);
    }

    public static UrlFetcher C(ContextModule m, UrlBuilder urlBuilder) {
        return new NetworkUrlFetcher(m.context, urlBuilder);
    }

    public static UrlBuilder D(ContextModule m, KeyValueStore store) {
        return new UrlBuilderImpl(store, new IdProvider(store), new DefaultUrlTemplateResolver());
    }

    public static ConfigFetcher B(ContextModule m, KeyValueStore store) {
        return new ConfigFetcher(m.context);
    }

    public static Notifier N(ContextModule m, Context context) {
        return new ReminderNotifier(context);
    }

    public static Random K(ContextModule m) {
        return new Random();
    }

    public static Context I(ContextModule m, Context context) {
        return context;
    }

    public static KeyValueStore F(ContextModule m, KeyValueStore store) {
        return store;
    }

    public static Context H(ContextModule m, Context context) {
        return context;
    }

    public static KeyValueStore E(ContextModule m, KeyValueStore store) {
        return store;
    }

    public static ContextModule M(ContextModule m) {
        return m;
    }

    public static Context y(ContextModule m, Context context) {
        return context;
    }

    /**
     * Each query parameter of uri with its first value.
     */
    public static Map<String, String> S(Uri uri) {
        Map<String, String> map = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            map.put(name, uri.getQueryParameter(name));
        }
        return map;
    }

    /**
     * One request queue for the whole process, made over the application context.
     */
    public static synchronized RequestQueue v(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }
}
