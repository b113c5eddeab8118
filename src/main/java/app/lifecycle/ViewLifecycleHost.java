package app.lifecycle;

import app.callbacks.ActionCallback;
import app.callbacks.EventCallback;
import app.callbacks.SimpleCallback;
import app.views.OnCreateViewListener;

/**
 * Takes one listener per lifecycle event. TriggerRegistrar supplies the open, pause, resume,
 * destroy and close handlers.
 */
public interface ViewLifecycleHost {
    void addOnCreateViewListener(OnCreateViewListener listener);

    void addOnPauseViewListener(ActionCallback listener);

    void addOnResumeViewListener(EventCallback listener);

    void addOnDestroyViewListener(SimpleCallback listener);

    void addOnCloseApplication(CloseListener listener);
}
