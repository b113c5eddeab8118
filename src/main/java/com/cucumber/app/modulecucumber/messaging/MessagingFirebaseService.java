/*
 * Receives Firebase Cloud Messaging messages and hands each message's data map to a registered
 * listener. The listener is set by MessagingPresenter, whose constructor calls
 * setOnMessageReceived. Because that presenter is built in injectMembers, every incoming message
 * first builds a fresh presenter, which registers itself before the data is passed on. The
 * injection step assembles the presenter's dependencies by hand from a messaging component and the
 * context module factories.
 */
package com.cucumber.app.modulecucumber.messaging;

import com.platform.app.di.context.ContextModule;
import app.di.messaging.MessagingComponent;
import com.platform.app.di.context.ContextModuleFactories;
import sdk.core.app.di.messaging.MessagingModule;
import app.config.ConfigApplier;
import app.remoteconfig.ConfigFetcher;
import app.trigger.match.ConditionTriggerMatcher;
import app.browser.BrowserOpenerImpl;
import app.open.OpenHandler;
import app.storage.KeyValueStore;
import app.property.PropertyHandler;
import app.event.EventHandler;
import app.pushmessage.PushHandler;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import com.cucumber.app.modulecucumber.messaging.listener.OnMessageReceivedListener;

import java.util.Map;

import javax.inject.Inject;

public class MessagingFirebaseService extends FirebaseMessagingService implements MessagingService {
    
    /////////////
    // Service //
    /////////////

    private OnMessageReceivedListener onMessageReceivedListener;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Injection runs on each message rather than once, so each call replaces both the
        // presenter field and the listener with new instances.
        injectMembers();

        if (onMessageReceivedListener != null) {
            // Only the data payload is forwarded; no other part of the RemoteMessage is read here.
            Map<String, String> data = remoteMessage.getData();
            onMessageReceivedListener.onMessageReceived(data);
        }
    }

    @Override
    public void setOnMessageReceived(OnMessageReceivedListener listener) {
        onMessageReceivedListener = listener;
    }

    ///////////////
    // Injection //
    ///////////////

    @Inject
    public MessagingPresenter messagingPresenter;

    // Builds the presenter's dependencies from the messaging component and injects it
    private void injectMembers() {
        // The component is created anew on each call, with this service and a null final argument.
        // Its key-value store, log sink and application context feed every factory call below.
        MessagingComponent component = new MessagingComponent(new MessagingModule(), new ContextModule(), this, null);
        KeyValueStore keyValueStore = component.keyValueStore();
        ConfigFetcher configService = ContextModuleFactories.provideConfigFetcher(component.contextModule, component.keyValueStore());
        PropertyHandler propertyHandler = ContextModuleFactories.providePropertyHandler(component.contextModule, component.keyValueStore(), component.trackerLogSink(), ContextModuleFactories.providePropertyContext(component.contextModule, component.applicationContext()), ContextModuleFactories.providePropertyStore(component.contextModule, component.keyValueStore()));
        EventHandler eventHandler = ContextModuleFactories.provideEventHandler(component.contextModule, component.keyValueStore(), component.trackerLogSink(), ContextModuleFactories.provideEventContext(component.contextModule, component.applicationContext()), ContextModuleFactories.provideEventStore(component.contextModule, component.keyValueStore()),
                ContextModuleFactories.provideEventModule(component.contextModule), ContextModuleFactories.provideEventApplicationContext(component.contextModule, component.applicationContext()));
        PushHandler pushHandler = ContextModuleFactories.providePushHandler(component.contextModule, component.keyValueStore(), component.trackerLogSink(), ContextModuleFactories.provideNotifier(component.contextModule, component.applicationContext()), ContextModuleFactories.provideRandom(component.contextModule));
        OpenHandler openHandler = ContextModuleFactories.provideOpenHandler(component.contextModule, component.applicationContext());
        // The config applier combines the property, event, push and open handlers built above with
        // a condition checker. That checker fetches URLs from a builder that reads the key-value
        // store.
        ConfigApplier callbackService = ContextModuleFactories.provideConfigApplier(component.contextModule, propertyHandler, eventHandler, pushHandler, openHandler, ContextModuleFactories.provideConditionChecker(component.contextModule, ContextModuleFactories.provideUrlFetcher(component.contextModule, ContextModuleFactories.provideUrlBuilder(component.contextModule, component.keyValueStore()))));
        // The trigger matcher and the browser opener are constructed directly instead of through
        // the factories.
        ConditionTriggerMatcher messageTriggersService = new ConditionTriggerMatcher();
        BrowserOpenerImpl openBrowserService = new BrowserOpenerImpl(component.service.getApplicationContext());
        // Assigning through the members injector sets the public field. By then, the presenter's
        // constructor has already registered the presenter as this service's listener.
        MessagingFirebaseService_MembersInjector.injectMessagingPresenter(this,
                new MessagingPresenter(this, keyValueStore, configService, callbackService, messageTriggersService, openBrowserService));
    }
}
