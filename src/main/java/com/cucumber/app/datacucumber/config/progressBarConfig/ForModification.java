package com.cucumber.app.datacucumber.config.progressBarConfig;

import c.f.e.z.JsonName;

public class ForModification {
    @JsonName("delay")
    public int delay;
}
