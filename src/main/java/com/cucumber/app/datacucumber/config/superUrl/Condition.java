/*
 * Key/value string pair used by UrlOnCondition. It differs from the messageTriggers Condition,
 * whose first field is name rather than key.
 */
package com.cucumber.app.datacucumber.config.superUrl;

import com.google.gson.annotations.SerializedName;

public class Condition {
    @SerializedName("key")
    public String key;
    @SerializedName("value")
    public String value;

    public Condition(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
