package app.messaging.topic;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Empty completion handler, so the task result is ignored.
 */
public final class TopicAllDevicesListener implements OnCompleteListener<Void> {
    public static final TopicAllDevicesListener INSTANCE = new TopicAllDevicesListener();

    @Override
    public final void onComplete(Task<Void> task) {
    }
}
