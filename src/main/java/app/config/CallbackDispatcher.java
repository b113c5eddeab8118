/*
 * Runs a named callback from config arrays. It looks up the first CCallback with that name. If the
 * callback has a condition, ConditionChecker evaluates the condition against the map and dispatch
 * waits for a true result delivered through ConditionalDispatch; otherwise the callback is
 * dispatched at once. Dispatching passes the callback's property, event, push and open names to
 * their handlers. It then feeds each nested callback name back into applyConfig with the same
 * arrays and map.
 */
package app.config;

import com.cucumber.app.datacucumber.config.callback.CCallback;
import com.cucumber.app.datacucumber.config.event.Event;
import com.cucumber.app.datacucumber.config.open.Open;
import com.cucumber.app.datacucumber.config.property.Property;
import com.cucumber.app.datacucumber.config.push.Push;

import app.condition.ConditionChecker;
import app.event.EventHandler;
import app.open.OpenHandler;
import app.property.PropertyHandler;
import app.pushmessage.PushHandler;

import java.util.Map;

public class CallbackDispatcher implements ConfigApplier {
    public final PropertyHandler propertyHandler;
    public final EventHandler eventHandler;
    public final PushHandler pushHandler;
    public final OpenHandler openHandler;
    public final ConditionChecker conditionChecker;

    public CallbackDispatcher(
            PropertyHandler propertyHandler,
            EventHandler eventHandler,
            PushHandler pushHandler,
            OpenHandler openHandler,
            ConditionChecker conditionChecker
    ) {
        this.propertyHandler = propertyHandler;
        this.eventHandler = eventHandler;
        this.pushHandler = pushHandler;
        this.openHandler = openHandler;
        this.conditionChecker = conditionChecker;
    }

    @Override
    public void applyConfig(
            String name,
            CCallback[] callbacks,
            Property[] properties,
            Event[] events,
            Push[] pushes,
            Open[] opens,
            Map<String, String> map
    ) {
        CCallback callback = null;
        // Only the first callback with the name is used, and a name with no match does nothing;
        // callbacks and each cc.name must be non-null because equals is called on them.
        for (CCallback cc : callbacks) {
            if (cc.name.equals(name)) {
                callback = cc;
                break;
            }
        }
        if (callback != null) {
            if (callback.condition != null) {
                // Dispatch happens only when the checker calls onResult on the
                // ConditionalDispatch; failures passed to the error consumer are just printed.
                conditionChecker.checkCondition(
                        callback.condition, map,
                        new ConditionalDispatch(this, callback, callbacks, properties, events, pushes, opens, map),
                        Throwable::printStackTrace);
            }
            else {
                dispatchCallback(callback, callbacks, properties, events, pushes, opens, map);
            }
        }
    }

    public final void dispatchCallback(
            CCallback callback,
            CCallback[] callbacks,
            Property[] properties,
            Event[] events,
            Push[] pushes,
            Open[] opens,
            Map<String, String> map
    ) {
        // Each non-null name is handled on its own, in the order property, event, push, open and
        // then nested callbacks; the open handler gets no map.
        if (callback.propertyName != null) {
            propertyHandler.handle(callback.propertyName, properties, map);
        }
        if (callback.eventName != null) {
            eventHandler.handle(callback.eventName, events, map);
        }
        if (callback.pushName != null) {
            pushHandler.handle(callback.pushName, pushes, map);
        }
        if (callback.openName != null) {
            openHandler.open(callback.openName, opens);
        }
        if (callback.callbackNames != null) {
            // Nested callbacks go through applyConfig, so each one is looked up by name again and
            // its own condition is checked before it runs.
            for (String callbackName : callback.callbackNames) {
                applyConfig(callbackName, callbacks, properties, events, pushes, opens, map);
            }
        }
    }
}
