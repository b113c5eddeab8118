/*
 * Gson-mapped wrapper for one boxed status flag. Gson builds a class with no no-argument
 * constructor without calling that constructor, so a missing key leaves status null.
 */
package com.cucumber.app.datacucumber.config.inorganicConfig;

import com.google.gson.annotations.SerializedName;

public class InorganicConfig {
    @SerializedName("status")
    public Boolean status;

    public InorganicConfig(Boolean status) {
        this.status = status;
    }
}
