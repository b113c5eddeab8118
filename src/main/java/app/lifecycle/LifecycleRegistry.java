package app.lifecycle;

import com.cucumber.app.datacucumber.config.applicationTriggers.ApplicationTriggers;
import com.cucumber.app.datacucumber.config.callback.CCallback;
import com.cucumber.app.datacucumber.config.event.Event;
import com.cucumber.app.datacucumber.config.open.Open;
import com.cucumber.app.datacucumber.config.property.Property;
import com.cucumber.app.datacucumber.config.push.Push;

public interface LifecycleRegistry {
    /**
     * Wires each lifecycle trigger of appTriggers to its host event. The same arrays go to every
     * handler.
     */
    void register(ApplicationTriggers appTriggers, CCallback[] callbacks, Property[] properties, Event[] events, Push[] pushes, Open[] opens);
}
