/*
 * Gson fills an old host, a new host and a callback name from JSON keys of the same names.
 */
package com.cucumber.app.datacucumber.config.webViewTriggers.type;

import com.google.gson.annotations.SerializedName;

public class Direct {
    @SerializedName("oldHost")
    public String oldHost;
    @SerializedName("newHost")
    public String newHost;
    @SerializedName("callbackName")
    public String callbackName;
}
