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
        return intent.getStringExtra("callbackName");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
        Objects.requireNonNull(context);
        Objects.requireNonNull(intent);

        AlarmModule alarmModule = new AlarmModule();
        ContextModule contextModule = new ContextModule();
        AlarmComponentImpl component = new AlarmComponentImpl(alarmModule, contextModule, context, intent, this);
        ConfigFetcher configService = b.t.a_2.B(contextModule, component.keyValueStore());
        KeyValueStore storage = component.keyValueStore();
        TrackerLogSink loggingService = component.trackerLogSink();
        // builds the callback service from the services of the component's context module
        ConfigApplier callbackService = b.t.a_2.z(
          component.contextModule,
          b.t.a_2.P(component.contextModule, component.keyValueStore(), component.trackerLogSink(),
            b.t.a_2.I(component.contextModule, component.context),
            b.t.a_2.F(component.contextModule, component.apiClient())),
          b.t.a_2.G(component.contextModule, component.keyValueStore(), component.trackerLogSink(),
            b.t.a_2.H(component.contextModule, component.context),
            b.t.a_2.E(component.contextModule, component.apiClient()),
            b.t.a_2.M(component.contextModule),
            b.t.a_2.y(component.contextModule, component.context)),
          b.t.a_2.Q(component.contextModule, component.keyValueStore(), component.trackerLogSink(),
            b.t.a_2.N(component.contextModule, component.context),
            b.t.a_2.K(component.contextModule)),
          b.t.a_2.O(component.contextModule, component.context),
          b.t.a_2.A(component.contextModule,
            b.t.a_2.C(component.contextModule,
              b.t.a_2.D(component.contextModule, component.keyValueStore()))));
        AlarmReceiver_MembersInjector.injectAlarmPresenter(this,
          new AlarmPresenter(this, configService, storage, loggingService, callbackService));
        onReceiverListener.onReceiver();
    }

    @Override
    public void setOnReceiverListener(ReceiverListener onReceiverListener) {
        this.onReceiverListener = onReceiverListener;
    }
}
