/*
 * Writes the view's log name plus ".onDestroy" to the shared logger when the view is destroyed,
 * e.g. a view named Main gives "Main.onDestroy".
 */
package app.tracker.lifecycle;

import app.callbacks.SimpleCallback;

public final class OnDestroyLogger implements SimpleCallback {
    public final LifecycleLogger lifecycle;

    @Override
    public final void onDestroyView() {
        lifecycle.logger.logMessage(lifecycle.view.getLogName() + ".onDestroy");
    }

    public OnDestroyLogger(LifecycleLogger lifecycle) {
        this.lifecycle = lifecycle;
    }
}
