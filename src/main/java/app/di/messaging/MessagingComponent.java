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
    public final ContextModule contextModule;
    public final Service service;

    public MessagingComponent(MessagingModule messagingModule, ContextModule contextModule, Service service, Intent intent) {
        this.contextModule = contextModule;
        this.service = service;
        contextModule.context = service.getApplicationContext();
    }

    public Context applicationContext() {
        return service.getApplicationContext();
    }

    public KeyValueStore keyValueStore() {
        return new SharedPrefsStore(applicationContext());
    }

    public TrackerLogSink trackerLogSink() {
        KeyValueStore store = keyValueStore();
        return new TrackerLogger(new IdProvider(store), store);
    }
}
