/*
 * Handles an alarm broadcast by building the presenter's dependency graph by hand and then
 * starting the presenter's work. Each onReceive creates fresh modules and a fresh component from
 * the broadcast's context and intent. It wires a config fetcher, a store, a log sink and a config
 * applier into a new AlarmPresenter and stores that presenter in the injected field. The
 * presenter's constructor registers itself as this receiver's listener, and onReceive then calls
 * that listener.
 */
package com.cucumber.app.modulecucumber.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.platform.app.di.alarm.AlarmComponentImpl;
import com.platform.app.di.alarm.AlarmModule;
import com.platform.app.di.context.ContextModule;
import app.config.ConfigApplier;
import app.tracker.log.TrackerLogSink;
import app.remoteconfig.ConfigFetcher;
import app.storage.KeyValueStore;
import com.platform.app.di.context.ContextModuleFactories;
import com.platform.app.ui.view.listeners.ReceiverListener;

import java.util.Objects;

import javax.inject.Inject;

public class AlarmReceiver extends BroadcastReceiver implements AlarmView {
    @Inject
    public AlarmPresenter alarmPresenter;

    private ReceiverListener onReceiverListener;

    private Context context;
    private Intent intent;

    @Override
    public String getCallbackName() {
        // Reads the extra from the intent stored by the last onReceive. Before onReceive runs, the
        // field is null and this call throws a NullPointerException. If the extra is absent, it
        // returns null.
        return intent.getStringExtra("callbackName");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both fields are assigned before the null checks below, so a null context or intent is
        // stored first and then rejected with a NullPointerException.
        this.context = context;
        this.intent = intent;
        Objects.requireNonNull(context);
        Objects.requireNonNull(intent);

        AlarmModule alarmModule = new AlarmModule();
        ContextModule contextModule = new ContextModule();
        // The component receives this receiver as its view, along with the context and intent. The
        // store, the log sink and every handler dependency below are taken from it.
        AlarmComponentImpl component = new AlarmComponentImpl(alarmModule, contextModule, context, intent, this);
        ConfigFetcher configService = ContextModuleFactories.provideConfigFetcher(contextModule, component.keyValueStore());
        KeyValueStore storage = component.keyValueStore();
        TrackerLogSink loggingService = component.trackerLogSink();
        // builds the callback service from the services of the component's context module
        ConfigApplier callbackService = ContextModuleFactories.provideConfigApplier(
          component.contextModule,
          ContextModuleFactories.providePropertyHandler(component.contextModule, component.keyValueStore(), component.trackerLogSink(),
            ContextModuleFactories.providePropertyContext(component.contextModule, component.context),
            ContextModuleFactories.providePropertyStore(component.contextModule, component.keyValueStore())),
          ContextModuleFactories.provideEventHandler(component.contextModule, component.keyValueStore(), component.trackerLogSink(),
            ContextModuleFactories.provideEventContext(component.contextModule, component.context),
            ContextModuleFactories.provideEventStore(component.contextModule, component.keyValueStore()),
            ContextModuleFactories.provideEventModule(component.contextModule),
            ContextModuleFactories.provideEventApplicationContext(component.contextModule, component.context)),
          ContextModuleFactories.providePushHandler(component.contextModule, component.keyValueStore(), component.trackerLogSink(),
            ContextModuleFactories.provideNotifier(component.contextModule, component.context),
            ContextModuleFactories.provideRandom(component.contextModule)),
          ContextModuleFactories.provideOpenHandler(component.contextModule, component.context),
          ContextModuleFactories.provideConditionChecker(component.contextModule,
            ContextModuleFactories.provideUrlFetcher(component.contextModule,
              ContextModuleFactories.provideUrlBuilder(component.contextModule, component.keyValueStore()))));
        // Constructing the presenter is what sets onReceiverListener, because its constructor
        // calls setOnReceiverListener(this). The call on the next line relies on this order.
        AlarmReceiver_MembersInjector.injectAlarmPresenter(this,
          new AlarmPresenter(this, configService, storage, loggingService, callbackService));
        // Starts the presenter's fetch-and-apply step for this broadcast.
        onReceiverListener.onReceiver();
    }

    @Override
    public void setOnReceiverListener(ReceiverListener onReceiverListener) {
        // Only one listener is kept, and a later call replaces the earlier one.
        this.onReceiverListener = onReceiverListener;
    }
}
