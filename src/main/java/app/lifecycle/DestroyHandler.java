package app.lifecycle;

import app.callbacks.SimpleCallback;

import com.cucumber.app.datacucumber.config.applicationTriggers.ApplicationTriggers;
import com.cucumber.app.datacucumber.config.applicationTriggers.type.OnClose;
import com.cucumber.app.datacucumber.config.applicationTriggers.type.OnFirstClose;
import com.cucumber.app.datacucumber.config.callback.CCallback;
import com.cucumber.app.datacucumber.config.event.Event;
import com.cucumber.app.datacucumber.config.open.Open;
import com.cucumber.app.datacucumber.config.property.Property;
import com.cucumber.app.datacucumber.config.push.Push;

/**
 * onDestroyView is the destroy hook registered through addOnDestroyViewListener. Destroy triggers
 * reuse the OnFirstClose and OnClose types.
 */
public final class DestroyHandler implements SimpleCallback {
    public final TriggerRegistrar registrar;
    public final ApplicationTriggers triggers;
    public final CCallback[] callbacks;
    public final Property[] properties;
    public final Event[] events;
    public final Push[] pushes;
    public final Open[] opens;

    @Override
    public final void onDestroyView() {
        // The first-destroy branch runs only while the key holds the empty value the start puts
        // there. The key is rewritten before the callback runs, so the branch runs once.
        if ("".equals(this.registrar.preferences.get("FIRST_DESTROY_PATH", String.class))) {
            this.registrar.preferences.put("FIRST_DESTROY_PATH", "done");
            OnFirstClose firstDestroyTrigger = this.triggers.onFirstDestroy;
            if (firstDestroyTrigger != null) {
                this.registrar.dispatcher.applyConfig(firstDestroyTrigger.callbackName, this.callbacks, this.properties, this.events, this.pushes, this.opens, null);
            }
        }
        // This runs on every destroy, after any first-destroy callback. A null trigger is skipped.
        OnClose destroyTrigger = this.triggers.onDestroy;
        if (destroyTrigger != null) {
            this.registrar.dispatcher.applyConfig(destroyTrigger.callbackName, this.callbacks, this.properties, this.events, this.pushes, this.opens, null);
        }
    }

    /**
     * The arrays are kept by reference, so later changes to them reach every applyConfig call.
     */
    public DestroyHandler(TriggerRegistrar registrar, ApplicationTriggers triggers, CCallback[] callbacks, Property[] properties, Event[] events, Push[] pushes, Open[] opens) {
        this.registrar = registrar;
        this.triggers = triggers;
        this.callbacks = callbacks;
        this.properties = properties;
        this.events = events;
        this.pushes = pushes;
        this.opens = opens;
    }
}
