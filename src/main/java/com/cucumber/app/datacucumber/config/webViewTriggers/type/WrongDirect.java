/*
 * Gson fills an old host, a new host, an oldGetKeyParam string and a callback name from JSON keys
 * of the same names; absent keys leave null.
 */
package com.cucumber.app.datacucumber.config.webViewTriggers.type;

import com.google.gson.annotations.SerializedName;

public class WrongDirect {
    @SerializedName("oldHost")
    public String oldHost;
    @SerializedName("newHost")
    public String newHost;
    @SerializedName("oldGetKeyParam")
    public String oldGetKeyParam;
    @SerializedName("callbackName")
    public String callbackName;
}
