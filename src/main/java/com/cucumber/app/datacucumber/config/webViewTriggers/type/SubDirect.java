/*
 * Gson fills an old and a new sub-address plus a callback name from JSON keys of the same names;
 * absent keys leave null.
 */
package com.cucumber.app.datacucumber.config.webViewTriggers.type;

import com.google.gson.annotations.SerializedName;

public class SubDirect {
    @SerializedName("oldSubAddress")
    public String oldSubAddress;
    @SerializedName("newSubAddress")
    public String newSubAddress;
    @SerializedName("callbackName")
    public String callbackName;
}
