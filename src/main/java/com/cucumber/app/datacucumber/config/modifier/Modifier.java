/*
 * Gson-mapped pair of an address string and a script string, both null when missing from the JSON.
 */
package com.cucumber.app.datacucumber.config.modifier;

import com.google.gson.annotations.SerializedName;

public class Modifier {
    @SerializedName("address")
    public String address;
    @SerializedName("script")
    public String script;
}
