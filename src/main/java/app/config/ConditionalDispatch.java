/*
 * Carries everything one callback dispatch needs across a condition check that may report later.
 * CallbackDispatcher builds it and passes it to ConditionChecker as the result callback, and a
 * true result replays dispatchCallback with the stored callback, arrays and map. A false result
 * drops the callback. The map is held by reference, so changes made to it before the result
 * arrives are seen by the dispatch.
 */
package app.config;

import com.cucumber.app.datacucumber.config.callback.CCallback;
import com.cucumber.app.datacucumber.config.event.Event;
import com.cucumber.app.datacucumber.config.open.Open;
import com.cucumber.app.datacucumber.config.property.Property;
import com.cucumber.app.datacucumber.config.push.Push;

import app.callbacks.ResultCallback;

import java.util.Map;

public final class ConditionalDispatch implements ResultCallback<Boolean> {
    public final CallbackDispatcher dispatcher;
    public final CCallback callback;
    public final CCallback[] callbacks;
    public final Property[] properties;
    public final Event[] events;
    public final Push[] pushes;
    public final Open[] opens;
    public final Map<String, String> map;

    public ConditionalDispatch(
            CallbackDispatcher dispatcher,
            CCallback callback,
            CCallback[] callbacks,
            Property[] properties,
            Event[] events,
            Push[] pushes,
            Open[] opens,
            Map<String, String> map
    ) {
        this.dispatcher = dispatcher;
        this.callback = callback;
        this.callbacks = callbacks;
        this.properties = properties;
        this.events = events;
        this.pushes = pushes;
        this.opens = opens;
        this.map = map;
    }

    /**
     * A null value throws NullPointerException on unboxing.
     */
    @Override
    public final void onResult(Boolean value) {
        // Dispatches the callback only when its condition holds
        if (value) {
            // Goes back through the dispatcher, so any nested callbacks are again resolved by name
            // through applyConfig.
            dispatcher.dispatchCallback(callback, callbacks, properties, events, pushes, opens, map);
        }
    }
}
