/*
 * Declares one no-argument callback, onResumeView, for implementers to supply.
 */
package app.callbacks;

public interface EventCallback {
    void onResumeView();
}
