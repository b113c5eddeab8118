package app.lifecycle;

import com.cucumber.app.datacucumber.config.applicationTriggers.ApplicationTriggers;
import com.cucumber.app.datacucumber.config.applicationTriggers.type.OnClose;
import com.cucumber.app.datacucumber.config.applicationTriggers.type.OnFirstClose;
import com.cucumber.app.datacucumber.config.callback.CCallback;
import com.cucumber.app.datacucumber.config.event.Event;
import com.cucumber.app.datacucumber.config.open.Open;
import com.cucumber.app.datacucumber.config.property.Property;
import com.cucumber.app.datacucumber.config.push.Push;

/**
 * dispatch is the application-close hook registered through addOnCloseApplication. It may apply
 * the first-close callback, then always applies the close callback.
 */
public final class CloseHandler implements CloseListener {
    public final TriggerRegistrar registrar;
    public final ApplicationTriggers triggers;
    public final CCallback[] callbacks;
    public final Property[] properties;
    public final Event[] events;
    public final Push[] pushes;
    public final Open[] opens;

    @Override
    public final void dispatch() {
        // The first-close branch runs only while the key holds the empty value the start puts there.
        // The key is rewritten before the callback runs, so the branch runs once.
        if ("".equals(this.registrar.preferences.get("FIRST_CLOSE_PATH", String.class))) {
            this.registrar.preferences.put("FIRST_CLOSE_PATH", "done");
            OnFirstClose firstCloseTrigger = this.triggers.onFirstClose;
            if (firstCloseTrigger != null) {
                this.registrar.dispatcher.applyConfig(firstCloseTrigger.callbackName, this.callbacks, this.properties, this.events, this.pushes, this.opens, null);
            }
        }
        // This runs on every close, after any first-close callback. A null trigger is skipped.
        OnClose closeTrigger = this.triggers.onClose;
        if (closeTrigger != null) {
            this.registrar.dispatcher.applyConfig(closeTrigger.callbackName, this.callbacks, this.properties, this.events, this.pushes, this.opens, null);
        }
    }

    /**
     * The arrays are kept by reference, so later changes to them reach every applyConfig call.
     */
    public CloseHandler(TriggerRegistrar registrar, ApplicationTriggers triggers, CCallback[] callbacks, Property[] properties, Event[] events, Push[] pushes, Open[] opens) {
        this.registrar = registrar;
        this.triggers = triggers;
        this.callbacks = callbacks;
        this.properties = properties;
        this.events = events;
        this.pushes = pushes;
        this.opens = opens;
    }
}
