package com.cucumber.app.datacucumber.config.organicConfig;

import c.f.e.z.JsonName;

public class CountryCodeTestConfig {
    @JsonName("allowed")
    public String[] allowed;
    @JsonName("closed")
    public String[] closed;
}
