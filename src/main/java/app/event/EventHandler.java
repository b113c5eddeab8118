package app.event;

import app.storage.KeyValueStore;
import app.tracker.log.TrackerLogSink;

import com.cucumber.app.datacucumber.config.event.Event;

import java.util.Map;

/**
 * Records a named event under "EVENT_PATH/" plus its name, where UrlBuilderImpl looks for it, and
 * logs it.
 */
public class EventHandler {
    public final KeyValueStore store;
    public final TrackerLogSink log;

    public EventHandler(KeyValueStore store, TrackerLogSink log) {
        this.store = store;
        this.log = log;
    }

    public void handle(String eventName, Event[] events, Map<String, String> map) {
        // The first entry with a matching name wins, and an unknown name does nothing.
        for (Event event : events) {
            if (event.name.equals(eventName)) {
                store.put("EVENT_PATH/" + event.name, "");
                log.logEvent(event.name);
                break;
            }
        }
    }
}
