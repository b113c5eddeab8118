/*
 * Gson fills these two public fields from the JSON keys "address" and "callbackName"; a missing
 * key leaves null.
 */
package com.cucumber.app.datacucumber.config.webViewTriggers.type;

import com.google.gson.annotations.SerializedName;

public class Address {
    @SerializedName("address")
    public String address;
    @SerializedName("callbackName")
    public String callbackName;
}
