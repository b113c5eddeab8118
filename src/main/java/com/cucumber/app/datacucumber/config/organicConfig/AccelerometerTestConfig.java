package com.cucumber.app.datacucumber.config.organicConfig;

import c.f.e.z.JsonName;

public class AccelerometerTestConfig {
    @JsonName("maxTime")
    public Integer maxTime;

    public AccelerometerTestConfig(Integer maxTime) {
        this.maxTime = maxTime;
    }
}
