/*
 * Sets the shared paused flag and then logs the view's name plus ".onPause"; the flag lets
 * OnResumeLogger tell a real resume apart.
 */
package app.tracker.lifecycle;

import app.callbacks.ActionCallback;

public final class OnPauseLogger implements ActionCallback {
    public final LifecycleLogger lifecycle;

    @Override
    public final void onPauseView() {
        lifecycle.paused = true;
        lifecycle.logger.logMessage(lifecycle.view.getLogName() + ".onPause");
    }

    public OnPauseLogger(LifecycleLogger lifecycle) {
        this.lifecycle = lifecycle;
    }
}
