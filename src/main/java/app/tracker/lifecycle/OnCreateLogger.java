/*
 * Writes the view's log name plus ".onCreate" to the shared logger when the view is created, e.g.
 * a view named Main gives "Main.onCreate".
 */
package app.tracker.lifecycle;

import app.views.OnCreateViewListener;

public final class OnCreateLogger implements OnCreateViewListener {
    public final LifecycleLogger lifecycle;

    @Override
    public final void onCreateView() {
        lifecycle.logger.logMessage(lifecycle.view.getLogName() + ".onCreate");
    }

    public OnCreateLogger(LifecycleLogger lifecycle) {
        this.lifecycle = lifecycle;
    }
}
