/*
 * Gson fills the title and callbackName fields from JSON keys of the same names.
 */
package com.cucumber.app.datacucumber.config.webViewTriggers.type;

import com.google.gson.annotations.SerializedName;

public class Title {
    @SerializedName("title")
    public String title;
    @SerializedName("callbackName")
    public String callbackName;
}
