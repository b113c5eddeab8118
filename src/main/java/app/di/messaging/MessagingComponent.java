package app.di.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import app.deviceid.IdProvider;
import app.storage.KeyValueStore;
import app.storage.SharedPrefsStore;
import app.tracker.log.TrackerLogSink;
import app.tracker.log.TrackerLogger;

import com.platform.app.di.context.ContextModule;

import sdk.core.app.di.messaging.MessagingModule;

/**
 * Built for one received message. Each call creates a new service over the application context.
 */
public class MessagingComponent {
    public final ContextModule contextComponentFactory;
    public final Service service;

    public MessagingComponent(MessagingModule messagingModule, ContextModule contextModule, Service service, Intent intent) {
        this.contextComponentFactory = contextModule;
        this.service = service;
        contextModule.context = service.getApplicationContext();
    }

    public Context applicationContext() {
        return service.getApplicationContext();
    }

    public KeyValueStore cacheService() {
        return new SharedPrefsStore(applicationContext());
    }

    public TrackerLogSink deviceStorage() {
        KeyValueStore store = cacheService();
        return new TrackerLogger(new IdProvider(store), store);
    }

    /**
     * The slot b.t.a_2.E and F take; it is the key-value store.
     */
    public KeyValueStore settingsStorage() {
        return cacheService();
    }
}
