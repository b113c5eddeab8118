package com.cucumber.app.datacucumber.config.redirect;

import c.f.e.z.JsonName;

import com.cucumber.app.datacucumber.config.superUrl.SuperUrl;

public class Redirect {
    @JsonName("name")
    public String name;
    @JsonName("superUrl")
    public SuperUrl superUrl;
}
