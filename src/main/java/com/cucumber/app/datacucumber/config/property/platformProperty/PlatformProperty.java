package com.cucumber.app.datacucumber.config.property.platformProperty;

import c.f.e.z.JsonName;

public class PlatformProperty {
    @JsonName("name")
    public String name;
    @JsonName("value")
    public String value;

    public PlatformProperty(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
