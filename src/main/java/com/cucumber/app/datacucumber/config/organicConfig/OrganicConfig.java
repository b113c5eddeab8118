/*
 * Groups a boxed status flag, an array of test names, and separate settings objects for the
 * accelerometer and country-code tests, all read from JSON by Gson. The tests array and the two
 * nested objects are independent fields. A name listed in tests can therefore arrive without its
 * settings object, so each field must be checked for null.
 */
package com.cucumber.app.datacucumber.config.organicConfig;

import com.google.gson.annotations.SerializedName;

public class OrganicConfig {
    @SerializedName("status")
    public Boolean status;
    @SerializedName("tests")
    public String[] tests;
    @SerializedName("accelerometerTestConfig")
    public AccelerometerTestConfig accelerometerTestConfig;
    @SerializedName("countryCodeTestConfig")
    public CountryCodeTestConfig countryCodeTestConfig;

    public OrganicConfig(Boolean status, String[] tests, AccelerometerTestConfig accelerometerTestConfig, CountryCodeTestConfig countryCodeTestConfig) {
        this.status = status;
        this.tests = tests;
        this.accelerometerTestConfig = accelerometerTestConfig;
        this.countryCodeTestConfig = countryCodeTestConfig;
    }
}
