package com.cucumber.app.datacucumber.config.superUrl.urlTemplate;

import c.f.e.z.JsonName;

public class Parameter {
    @JsonName("key")
    public String key;
    @JsonName("value")
    public String value;

    public Parameter(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
