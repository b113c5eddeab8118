/*
 * A view that reports its lifecycle through listeners, with one registration method per event, and
 * names itself for log lines through getLogName.
 */
package app.tracker.lifecycle;

import app.callbacks.ActionCallback;
import app.callbacks.EventCallback;
import app.callbacks.SimpleCallback;
import app.views.OnCreateViewListener;

public interface LifecycleView {
    void addOnCreateViewListener(OnCreateViewListener listener);

    void addOnDestroyViewListener(SimpleCallback listener);

    void addOnPauseViewListener(ActionCallback listener);

    void addOnResumeViewListener(EventCallback listener);

    String getLogName();
}
