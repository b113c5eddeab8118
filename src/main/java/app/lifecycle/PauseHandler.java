package app.lifecycle;

import app.callbacks.ActionCallback;

import com.cucumber.app.datacucumber.config.applicationTriggers.ApplicationTriggers;
import com.cucumber.app.datacucumber.config.applicationTriggers.type.OnFirstPause;
import com.cucumber.app.datacucumber.config.applicationTriggers.type.OnPause;
import com.cucumber.app.datacucumber.config.callback.CCallback;
import com.cucumber.app.datacucumber.config.event.Event;
import com.cucumber.app.datacucumber.config.open.Open;
import com.cucumber.app.datacucumber.config.property.Property;
import com.cucumber.app.datacucumber.config.push.Push;

/**
 * onPauseView is the pause hook registered through addOnPauseViewListener. It may apply the
 * first-pause callback, then always applies the pause callback.
 */
public final class PauseHandler implements ActionCallback {
    public final TriggerRegistrar registrar;
    public final ApplicationTriggers triggers;
    public final CCallback[] callbacks;
    public final Property[] properties;
    public final Event[] events;
    public final Push[] pushes;
    public final Open[] opens;

    @Override
    public final void onPauseView() {
        // The first-pause branch runs only while the key holds the empty value the start puts there.
        // The key is rewritten before the callback runs, so the branch runs once.
        if ("".equals(this.registrar.preferences.get("FIRST_PAUSE_PATH", String.class))) {
            this.registrar.preferences.put("FIRST_PAUSE_PATH", "done");
            OnFirstPause firstPauseTrigger = this.triggers.onFirstPause;
            if (firstPauseTrigger != null) {
                this.registrar.dispatcher.applyConfig(firstPauseTrigger.callbackName, this.callbacks, this.properties, this.events, this.pushes, this.opens, null);
            }
        }
        // This runs on every pause, after any first-pause callback. A null trigger is skipped.
        OnPause pauseTrigger = this.triggers.onPause;
        if (pauseTrigger != null) {
            this.registrar.dispatcher.applyConfig(pauseTrigger.callbackName, this.callbacks, this.properties, this.events, this.pushes, this.opens, null);
        }
    }

    /**
     * The arrays are kept by reference, so later changes to them reach every applyConfig call.
     */
    public PauseHandler(TriggerRegistrar registrar, ApplicationTriggers triggers, CCallback[] callbacks, Property[] properties, Event[] events, Push[] pushes, Open[] opens) {
        this.registrar = registrar;
        this.triggers = triggers;
        this.callbacks = callbacks;
        this.properties = properties;
        this.events = events;
        this.pushes = pushes;
        this.opens = opens;
    }
}
