package app.lifecycle;

import app.views.OnCreateViewListener;

import com.cucumber.app.datacucumber.config.applicationTriggers.ApplicationTriggers;
import com.cucumber.app.datacucumber.config.applicationTriggers.type.OnFirstOpen;
import com.cucumber.app.datacucumber.config.applicationTriggers.type.OnOpen;
import com.cucumber.app.datacucumber.config.callback.CCallback;
import com.cucumber.app.datacucumber.config.event.Event;
import com.cucumber.app.datacucumber.config.open.Open;
import com.cucumber.app.datacucumber.config.property.Property;
import com.cucumber.app.datacucumber.config.push.Push;

/**
 * onCreateView is the open hook registered through addOnCreateViewListener. It may apply the
 * first-open callback, then always applies the open callback.
 */
public final class OpenHandler implements OnCreateViewListener {
    public final TriggerRegistrar registrar;
    public final ApplicationTriggers triggers;
    public final CCallback[] callbacks;
    public final Property[] properties;
    public final Event[] events;
    public final Push[] pushes;
    public final Open[] opens;

    @Override
    public final void onCreateView() {
        // The first-open branch runs only while the key holds the empty value the start puts there.
        // The key is rewritten before the callback runs, so the branch runs once.
        if ("".equals(this.registrar.preferences.get("FIRST_OPEN_PATH", String.class))) {
            this.registrar.preferences.put("FIRST_OPEN_PATH", "done");
            OnFirstOpen firstOpenTrigger = this.triggers.onFirstOpen;
            if (firstOpenTrigger != null) {
                this.registrar.dispatcher.applyConfig(firstOpenTrigger.callbackName, this.callbacks, this.properties, this.events, this.pushes, this.opens, null);
            }
        }
        // This runs on every open, after any first-open callback. A null trigger is skipped.
        OnOpen openTrigger = this.triggers.onOpen;
        if (openTrigger != null) {
            this.registrar.dispatcher.applyConfig(openTrigger.callbackName, this.callbacks, this.properties, this.events, this.pushes, this.opens, null);
        }
    }

    /**
     * The arrays are kept by reference, so later changes to them reach every applyConfig call.
     */
    public OpenHandler(TriggerRegistrar registrar, ApplicationTriggers triggers, CCallback[] callbacks, Property[] properties, Event[] events, Push[] pushes, Open[] opens) {
        this.registrar = registrar;
        this.triggers = triggers;
        this.callbacks = callbacks;
        this.properties = properties;
        this.events = events;
        this.pushes = pushes;
        this.opens = opens;
    }
}
