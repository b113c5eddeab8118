/*
 * Gson fills the oldRegular and newRegular strings and a callback name from JSON keys of the same
 * names; absent keys leave null.
 */
package com.cucumber.app.datacucumber.config.webViewTriggers.type;

import com.google.gson.annotations.SerializedName;

public class RegularDirect {
    @SerializedName("oldRegular")
    public String oldRegular;
    @SerializedName("newRegular")
    public String newRegular;
    @SerializedName("callbackName")
    public String callbackName;
}
