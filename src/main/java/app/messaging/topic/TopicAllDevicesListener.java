package app.messaging.topic;

import c.f.a.d.l.d_2;
import c.f.a.d.l.i_2;

/**
 * Empty completion handler, so the task result is ignored.
 */
public final class TopicAllDevicesListener implements d_2 {
    public static final TopicAllDevicesListener INSTANCE = new TopicAllDevicesListener();

    @Override
    public final void a(i_2 task) {
    }
}
