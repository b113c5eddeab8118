package com.cucumber.app.datacucumber.config.messageTriggers;

import c.f.e.z.JsonName;

public class Condition {
    @JsonName("name")
    public String name;
    @JsonName("value")
    public String value;

    public Condition(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
