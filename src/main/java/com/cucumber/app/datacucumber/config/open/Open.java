package com.cucumber.app.datacucumber.config.open;

import c.f.e.z.JsonName;

import com.cucumber.app.datacucumber.config.superUrl.SuperUrl;

public class Open {
    @JsonName("name")
    public String name;
    @JsonName("superUrl")
    public SuperUrl superUrl;
}
