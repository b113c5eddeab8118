package com.cucumber.app.datacucumber.config.modifier;

import c.f.e.z.JsonName;

public class Modifier {
    @JsonName("address")
    public String address;
    @JsonName("script")
    public String script;
}
