package com.cucumber.app.datacucumber.config.inorganicConfig;

import c.f.e.z.JsonName;

public class InorganicConfig {
    @JsonName("status")
    public Boolean status;

    public InorganicConfig(Boolean status) {
        this.status = status;
    }
}
