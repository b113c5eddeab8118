/*
 * Name/value string pair read from JSON by Gson. MessageTrigger holds an array of these, and the
 * constructor lets code build pairs directly.
 */
package com.cucumber.app.datacucumber.config.messageTriggers;

import com.google.gson.annotations.SerializedName;

public class Condition {
    @SerializedName("name")
    public String name;
    @SerializedName("value")
    public String value;

    public Condition(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
