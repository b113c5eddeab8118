/*
 * Gson fills the host and callbackName fields from JSON keys of the same names.
 */
package com.cucumber.app.datacucumber.config.webViewTriggers.type;

import com.google.gson.annotations.SerializedName;

public class Host {
    @SerializedName("host")
    public String host;
    @SerializedName("callbackName")
    public String callbackName;
}
