/*
 * Turns incoming push data into actions defined by the remote config. When a message arrives and
 * install info has been stored, it fetches the config. If the config has message triggers, it
 * either opens the URL from the message's openBrowser entry, or matches the data against the
 * triggers and applies the matched trigger with the config's callbacks, properties, events, pushes
 * and opens.
 */
package com.cucumber.app.modulecucumber.messaging;

import app.storage.KeyValueStore;
import app.config.ConfigApplier;
import app.remoteconfig.ConfigFetcher;
import app.trigger.match.TriggerMatcher;
import app.browser.BrowserOpener;
import app.error.ignored.ExceptionIgnorer;

import com.cucumber.app.modulecucumber.messaging.listener.OnMessageReceivedListener;

import java.util.Map;

public class MessagingPresenter implements OnMessageReceivedListener {
    
    private final ConfigFetcher configService;
    private final MessagingService messagingService;
    private final KeyValueStore cacheService;
    private final ConfigApplier callbackService;
    private final TriggerMatcher messageTriggersService;
    private final BrowserOpener openBrowserService;

    public MessagingPresenter(MessagingService messagingService,
                              KeyValueStore cacheService,
                              ConfigFetcher configService,
                              ConfigApplier callbackService,
                              TriggerMatcher messageTriggersService,
                              BrowserOpener openBrowserService) {
        this.messagingService = messagingService;
        this.cacheService = cacheService;
        this.configService = configService;
        this.callbackService = callbackService;
        this.messageTriggersService = messageTriggersService;
        this.openBrowserService = openBrowserService;

        // Registering in the constructor means that building the presenter is enough for it to
        // start receiving messages from the service.
        messagingService.setOnMessageReceived(this);
    }

    //////////////
    // Listener //
    //////////////

    @Override
    public void onMessageReceived(Map<String, String> data) {
        // Messages that arrive before "INSTALL_INFO_PATH" is stored are dropped without fetching
        // the config.
        if (cacheService.contains("INSTALL_INFO_PATH"))
            configService.fetchConfig(config -> {
                if (config.messageTriggers != null) {
                    // An openBrowser entry takes precedence over trigger matching, and neither
                    // runs when the config has no message triggers.
                    if (data.containsKey("openBrowser"))
                        openBrowserService.openUrl(data.get("openBrowser"));
                    else {
                        String trigger = messageTriggersService.match(config.messageTriggers, data);
                        callbackService.applyConfig(
                                trigger,
                                config.callbacks,
                                config.properties,
                                config.events,
                                config.pushes,
                                config.opens,
                                null
                        );
                    }
                }
            }, ExceptionIgnorer.INSTANCE);
    }
}
