/*
 * Gson fills a sub-address, a callback name, a redirect name and two flags from JSON keys of the
 * same names.
 */
package com.cucumber.app.datacucumber.config.webViewTriggers.type;

import com.google.gson.annotations.SerializedName;

public class SubAddress {
    @SerializedName("subAddress")
    public String subAddress;
    @SerializedName("callbackName")
    public String callbackName;
    @SerializedName("redirectName")
    public String redirectName;
    /**
     * Boxed Boolean, so a key missing from the JSON leaves null rather than false, and readers see
     * three states.
     */
    @SerializedName("openWhitepageStatus")
    public Boolean openWhitepageStatus;
    @SerializedName("openKeyboardStatus")
    public Boolean openKeyboardStatus;
}
