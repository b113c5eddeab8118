package com.cucumber.app.datacucumber.config.organicConfig;

import c.f.e.z.JsonName;

public class OrganicConfig {
    @JsonName("status")
    public Boolean status;
    @JsonName("tests")
    public String[] tests;
    @JsonName("accelerometerTestConfig")
    public AccelerometerTestConfig accelerometerTestConfig;
    @JsonName("countryCodeTestConfig")
    public CountryCodeTestConfig countryCodeTestConfig;

    public OrganicConfig(Boolean status, String[] tests, AccelerometerTestConfig accelerometerTestConfig, CountryCodeTestConfig countryCodeTestConfig) {
        this.status = status;
        this.tests = tests;
        this.accelerometerTestConfig = accelerometerTestConfig;
        this.countryCodeTestConfig = countryCodeTestConfig;
    }
}
