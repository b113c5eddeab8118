/*
 * Contract for running the callback named baseName against config arrays it may draw on, with map
 * carrying the values that conditions and handlers read; CallbackDispatcher implements it.
 */
package app.config;

import com.cucumber.app.datacucumber.config.callback.CCallback;
import com.cucumber.app.datacucumber.config.event.Event;
import com.cucumber.app.datacucumber.config.open.Open;
import com.cucumber.app.datacucumber.config.property.Property;
import com.cucumber.app.datacucumber.config.push.Push;

import java.util.Map;

public interface ConfigApplier {
    void applyConfig(
            String baseName,
            CCallback[] callbacks,
            Property[] properties,
            Event[] events,
            Push[] pushes,
            Open[] opens,
            Map<String, String> map
    );
}
