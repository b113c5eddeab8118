/*
 * Two Gson-mapped string arrays, allowed and closed, nested in OrganicConfig. Nothing here
 * requires them to be disjoint or non-null.
 */
package com.cucumber.app.datacucumber.config.organicConfig;

import com.google.gson.annotations.SerializedName;

public class CountryCodeTestConfig {
    @SerializedName("allowed")
    public String[] allowed;
    @SerializedName("closed")
    public String[] closed;
}
