/*
 * Declares one no-argument callback, onPauseView, for implementers to supply.
 */
package app.callbacks;

public interface ActionCallback {
    void onPauseView();
}
