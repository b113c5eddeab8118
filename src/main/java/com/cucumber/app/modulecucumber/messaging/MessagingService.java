/*
 * Lets one listener subscribe to incoming message data; MessagingPresenter registers itself
 * through it.
 */
package com.cucumber.app.modulecucumber.messaging;

import com.cucumber.app.modulecucumber.messaging.listener.OnMessageReceivedListener;

public interface MessagingService {

    void setOnMessageReceived(OnMessageReceivedListener listener);
}
