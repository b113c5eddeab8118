package com.cucumber.app.datacucumber.config.superUrl;

import c.f.e.z.JsonName;

public class Condition {
    @JsonName("key")
    public String key;
    @JsonName("value")
    public String value;

    public Condition(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
