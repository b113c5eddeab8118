package app.lifecycle;

import app.config.ConfigApplier;
import app.storage.KeyValueStore;

import com.cucumber.app.datacucumber.config.applicationTriggers.ApplicationTriggers;
import com.cucumber.app.datacucumber.config.callback.CCallback;
import com.cucumber.app.datacucumber.config.event.Event;
import com.cucumber.app.datacucumber.config.open.Open;
import com.cucumber.app.datacucumber.config.property.Property;
import com.cucumber.app.datacucumber.config.push.Push;

/**
 * Handlers read preferences and dispatcher from this registrar, so both must be set before any
 * lifecycle event fires.
 */
public class TriggerRegistrar implements LifecycleRegistry {
    public final ViewLifecycleHost host;
    public final KeyValueStore preferences;
    public final ConfigApplier dispatcher;

    public TriggerRegistrar(ViewLifecycleHost host, KeyValueStore preferences, ConfigApplier dispatcher) {
        this.host = host;
        this.preferences = preferences;
        this.dispatcher = dispatcher;
    }

    // Register a handler for every application lifecycle trigger
    @Override
    public void register(ApplicationTriggers appTriggers, CCallback[] callbacks, Property[] properties, Event[] events, Push[] pushes, Open[] opens) {
        // Each call creates five new handlers, one per event: open, pause, resume, destroy and
        // close. All of them share this registrar and the same arrays.
        this.host.addOnCreateViewListener(new OpenHandler(this, appTriggers, callbacks, properties, events, pushes, opens));
        this.host.addOnPauseViewListener(new PauseHandler(this, appTriggers, callbacks, properties, events, pushes, opens));
        this.host.addOnResumeViewListener(new ResumeHandler(this, appTriggers, callbacks, properties, events, pushes, opens));
        this.host.addOnDestroyViewListener(new DestroyHandler(this, appTriggers, callbacks, properties, events, pushes, opens));
        this.host.addOnCloseApplication(new CloseHandler(this, appTriggers, callbacks, properties, events, pushes, opens));
    }
}
