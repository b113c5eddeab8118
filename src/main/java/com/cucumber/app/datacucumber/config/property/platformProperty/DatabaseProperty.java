package com.cucumber.app.datacucumber.config.property.platformProperty;

public class DatabaseProperty extends PlatformProperty {
    public DatabaseProperty(String name, String value) {
        super(name, value);
    }
}
