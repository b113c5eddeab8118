/*
 * Declares a callback interface with one method, onReceiver, that takes no arguments.
 */
package com.platform.app.ui.view.listeners;

public interface ReceiverListener {
    void onReceiver();
}
