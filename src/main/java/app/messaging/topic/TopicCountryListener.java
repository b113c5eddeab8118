package app.messaging.topic;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Empty completion handler, so the task result is ignored.
 */
public final class TopicCountryListener implements OnCompleteListener<Void> {
    public static final TopicCountryListener INSTANCE = new TopicCountryListener();

    @Override
    public final void onComplete(Task<Void> task) {
    }
}
