/*
 * Logs a view's create, pause, resume and destroy events to a TrackerLogSink by registering one
 * listener per event on attach. The listeners share the paused flag, which OnPauseLogger sets and
 * OnResumeLogger reads and clears.
 */
package app.tracker.lifecycle;

import app.tracker.log.TrackerLogSink;

public class LifecycleLogger implements LifecycleAttachable {
    public boolean paused;
    public final LifecycleView view;
    public final TrackerLogSink logger;

    public LifecycleLogger(LifecycleView view, TrackerLogSink logger) {
        this.paused = false;
        this.view = view;
        this.logger = logger;
    }

    @Override
    public void attach() {
        this.view.addOnCreateViewListener(new OnCreateLogger(this));
        this.view.addOnPauseViewListener(new OnPauseLogger(this));
        this.view.addOnResumeViewListener(new OnResumeLogger(this));
        this.view.addOnDestroyViewListener(new OnDestroyLogger(this));
    }
}
