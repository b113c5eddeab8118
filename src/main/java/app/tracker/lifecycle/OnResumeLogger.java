/*
 * Resume handler for LifecycleLogger that reads the paused flag set by OnPauseLogger and always
 * clears it afterwards. As a result, two resumes in a row produce at most one log entry.
 */
package app.tracker.lifecycle;

import app.callbacks.EventCallback;

public final class OnResumeLogger implements EventCallback {
    public final LifecycleLogger lifecycle;

    // Only a resume that follows a pause is logged
    @Override
    public final void onResumeView() {
        if (lifecycle.paused) {
            lifecycle.logger.logMessage(lifecycle.view.getLogName() + ".onResume");
        }

        lifecycle.paused = false;
    }

    public OnResumeLogger(LifecycleLogger lifecycle) {
        this.lifecycle = lifecycle;
    }
}
