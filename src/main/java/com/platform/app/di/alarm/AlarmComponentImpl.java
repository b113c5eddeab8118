/*
 * Gives alarm-time code a SharedPreferences-backed store and a tracker logger, both built again on
 * each call from the context passed in.
 */
package com.platform.app.di.alarm;

import android.content.Context;
import android.content.Intent;

import app.deviceid.IdProvider;
import app.storage.KeyValueStore;
import app.storage.SharedPrefsStore;
import app.tracker.log.TrackerLogSink;
import app.tracker.log.TrackerLogger;

import com.cucumber.app.modulecucumber.alarm.AlarmView;
import com.platform.app.di.context.ContextModule;

/**
 * Built for one alarm broadcast. Each call creates a new service over the application context.
 */
public class AlarmComponentImpl {
    public final ContextModule contextModule;
    public final Context context;

    public AlarmComponentImpl(AlarmModule alarmModule, ContextModule contextModule, Context context, Intent intent, AlarmView view) {
        this.contextModule = contextModule;
        this.context = context;
        // As a side effect of construction, the shared context module is pointed at the
        // application context.
        contextModule.context = context.getApplicationContext();
    }

    public KeyValueStore keyValueStore() {
        return new SharedPrefsStore(context);
    }

    /**
     * Builds one store and hands that same instance to both the IdProvider and the logger.
     */
    public TrackerLogSink trackerLogSink() {
        KeyValueStore store = keyValueStore();
        return new TrackerLogger(new IdProvider(store), store);
    }
}
