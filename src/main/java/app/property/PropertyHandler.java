package app.property;

import app.tracker.log.TrackerLogSink;

import com.cucumber.app.datacucumber.config.property.Property;

import java.util.Map;

/**
 * Applies a named property through the tracker log: its name, then its database property as
 * "name=value" when it has one.
 */
public class PropertyHandler {
    public final TrackerLogSink log;

    public PropertyHandler(TrackerLogSink log) {
        this.log = log;
    }

    public void handle(String propertyName, Property[] properties, Map<String, String> map) {
        // The first entry with a matching name wins, and an unknown name does nothing.
        Property property = null;
        for (Property p : properties) {
            if (p.name.equals(propertyName)) {
                property = p;
                break;
            }
        }
        if (property != null) {
            log.logProperty(property.name);
            if (property.databaseProperty != null) {
                log.logProperty(property.databaseProperty.name + "=" + property.databaseProperty.value);
            }
        }
    }
}
