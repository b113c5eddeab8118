/*
 * Gson-mapped holder for one boxed maxTime integer nested in OrganicConfig; a missing key yields
 * null rather than zero.
 */
package com.cucumber.app.datacucumber.config.organicConfig;

import com.google.gson.annotations.SerializedName;

public class AccelerometerTestConfig {
    @SerializedName("maxTime")
    public Integer maxTime;

    public AccelerometerTestConfig(Integer maxTime) {
        this.maxTime = maxTime;
    }
}
