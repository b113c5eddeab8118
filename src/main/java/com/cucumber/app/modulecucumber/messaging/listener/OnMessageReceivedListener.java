/*
 * Callback interface that receives a message's data as a map of string keys to string values.
 */
package com.cucumber.app.modulecucumber.messaging.listener;

import java.util.Map;

public interface OnMessageReceivedListener {
    void onMessageReceived(Map<String, String> data);
}
