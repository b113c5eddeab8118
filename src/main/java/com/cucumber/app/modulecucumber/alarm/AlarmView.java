/*
 * Lets the alarm presenter read the alarm's callback name and register itself as the receiver
 * listener.
 */
package com.cucumber.app.modulecucumber.alarm;

import com.platform.app.ui.view.listeners.ReceiverListener;

public interface AlarmView {
    String getCallbackName();

    void setOnReceiverListener(ReceiverListener onReceiverListener);
}
