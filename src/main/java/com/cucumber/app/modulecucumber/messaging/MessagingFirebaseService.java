package com.cucumber.app.modulecucumber.messaging;

import com.platform.app.di.context.ContextModule;
import app.di.messaging.MessagingComponent;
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
        injectMembers();

        if (onMessageReceivedListener != null) {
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
        MessagingComponent component = new MessagingComponent(new MessagingModule(), new ContextModule(), this, null);
        KeyValueStore cacheService = component.cacheService();
        ConfigFetcher configService = b.t.a_2.B(component.contextComponentFactory, component.cacheService());
        ContextModule factory = component.contextComponentFactory;
        PropertyHandler dataProvider = b.t.a_2.P(factory, component.cacheService(), component.deviceStorage(), b.t.a_2.I(component.contextComponentFactory, component.applicationContext()), b.t.a_2.F(component.contextComponentFactory, component.settingsStorage()));
        EventHandler viewRegistry = b.t.a_2.G(component.contextComponentFactory, component.cacheService(), component.deviceStorage(), b.t.a_2.H(component.contextComponentFactory, component.applicationContext()), b.t.a_2.E(component.contextComponentFactory, component.settingsStorage()),
                b.t.a_2.M(component.contextComponentFactory), b.t.a_2.y(component.contextComponentFactory, component.applicationContext()));
        PushHandler moduleRegistry = b.t.a_2.Q(component.contextComponentFactory, component.cacheService(), component.deviceStorage(), b.t.a_2.N(component.contextComponentFactory, component.applicationContext()), b.t.a_2.K(component.contextComponentFactory));
        OpenHandler openHandler = b.t.a_2.O(component.contextComponentFactory, component.applicationContext());
        ContextModule callbackFactory = component.contextComponentFactory;
        ConfigApplier callbackService = b.t.a_2.z(factory, dataProvider, viewRegistry, moduleRegistry, openHandler, b.t.a_2.A(callbackFactory, b.t.a_2.C(callbackFactory, b.t.a_2.D(callbackFactory, component.cacheService()))));
        ConditionTriggerMatcher messageTriggersService = new ConditionTriggerMatcher();
        BrowserOpenerImpl openBrowserService = new BrowserOpenerImpl(component.service.getApplicationContext());
        MessagingFirebaseService_MembersInjector.injectMessagingPresenter(this,
                new MessagingPresenter(this, cacheService, configService, callbackService, messageTriggersService, openBrowserService));
    }
}
