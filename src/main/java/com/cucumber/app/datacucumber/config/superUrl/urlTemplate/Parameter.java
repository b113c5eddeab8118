/*
 * Key/value string pair that UrlTemplate lists as its parameters. The constructor lets code build
 * pairs directly as well as through Gson.
 */
package com.cucumber.app.datacucumber.config.superUrl.urlTemplate;

import com.google.gson.annotations.SerializedName;

public class Parameter {
    @SerializedName("key")
    public String key;
    @SerializedName("value")
    public String value;

    public Parameter(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
