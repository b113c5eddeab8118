/*
 * Responds to an alarm broadcast by fetching the remote config and passing its callbacks,
 * properties, events, pushes and opens to the config applier, along with the callback name the
 * view reads from the alarm. The constructor registers the presenter as the view's receiver
 * listener, so the view can only call onReceiver after the presenter has been built.
 */
package com.cucumber.app.modulecucumber.alarm;

import com.platform.app.common.threading.Schedulers;
import app.config.ConfigApplier;
import app.tracker.log.TrackerLogSink;
import app.remoteconfig.ConfigFetcher;
import app.storage.KeyValueStore;
import com.platform.app.ui.view.listeners.ReceiverListener;

public class AlarmPresenter implements ReceiverListener {
    private AlarmView view;
    private final ConfigFetcher configService;
    private final ConfigApplier callbackService;
    private final TrackerLogSink loggingService;

    public AlarmPresenter(AlarmView view, ConfigFetcher configService, KeyValueStore storage, TrackerLogSink loggingService, ConfigApplier callbackService) {
        this.view = view;
        this.view.setOnReceiverListener(this);
        this.configService = configService;
        this.callbackService = callbackService;
        this.loggingService = loggingService;
    }


    @Override
    public void onReceiver() {
            // The lambda runs on the main scheduler and reads the callback name inside it, so the
            // name comes from the view's intent as it is when the config arrives. The last
            // argument to applyConfig is passed as null.
            configService.fetchConfig(config -> {
              String callbackName = view.getCallbackName();
              callbackService.applyConfig(
                callbackName,
                config.callbacks,
                config.properties,
                config.events,
                config.pushes,
                config.opens,
                null
              );
            }, Schedulers.MAIN);
    }
}
