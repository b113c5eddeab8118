package app.base;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.ActionCallback;
import app.callbacks.EventCallback;
import app.callbacks.SimpleCallback;
import app.lifecycle.CloseListener;
import app.views.OnCreateViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the screens' lifecycle listeners. The pause, resume and destroy callbacks run after the
 * framework's own handling, in the order added.
 */
public class BaseActivity extends AppCompatActivity {
    private final List<OnCreateViewListener> onCreateViewListeners = new ArrayList<>();
    private final List<ActionCallback> onPauseViewListeners = new ArrayList<>();
    private final List<EventCallback> onResumeViewListeners = new ArrayList<>();
    private final List<SimpleCallback> onDestroyViewListeners = new ArrayList<>();
    private final List<CloseListener> onCloseApplicationListeners = new ArrayList<>();

    /** Counted by index, because a create listener may add another (the open trigger's), which then runs too. */
    protected void createView() {
        for (int i = 0; i < onCreateViewListeners.size(); i++) {
            onCreateViewListeners.get(i).onCreateView();
        }
    }

    public void addOnCreateViewListener(OnCreateViewListener createViewListener) {
        onCreateViewListeners.add(createViewListener);
    }

    public void addOnPauseViewListener(ActionCallback pauseViewListener) {
        onPauseViewListeners.add(pauseViewListener);
    }

    public void addOnResumeViewListener(EventCallback resumeViewListener) {
        onResumeViewListeners.add(resumeViewListener);
    }

    public void addOnDestroyViewListener(SimpleCallback destroyViewListener) {
        onDestroyViewListeners.add(destroyViewListener);
    }

    public void addOnCloseApplication(CloseListener listener) {
        onCloseApplicationListeners.add(listener);
    }

    public void closeApplication() {
        for (CloseListener closeListener : onCloseApplicationListeners) {
            closeListener.dispatch();
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (SimpleCallback destroyViewListener : onDestroyViewListeners) {
            destroyViewListener.onDestroyView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (ActionCallback pauseViewListener : onPauseViewListeners) {
            pauseViewListener.onPauseView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (EventCallback resumeViewListener : onResumeViewListeners) {
            resumeViewListener.onResumeView();
        }
    }
}
