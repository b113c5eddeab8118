package app.messaging.topic;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Empty completion handler, so the task result is ignored.
 */
public final class TopicLocaleListener implements OnCompleteListener<Void> {
    public static final TopicLocaleListener INSTANCE = new TopicLocaleListener();

    @Override
    public final void onComplete(Task<Void> task) {
    }
}
