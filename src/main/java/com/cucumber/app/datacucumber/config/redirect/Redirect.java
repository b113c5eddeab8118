/*
 * Gson-mapped entry that pairs a name with a SuperUrl, with the same shape as Open.
 */
package com.cucumber.app.datacucumber.config.redirect;

import com.google.gson.annotations.SerializedName;

import com.cucumber.app.datacucumber.config.superUrl.SuperUrl;

public class Redirect {
    @SerializedName("name")
    public String name;
    @SerializedName("superUrl")
    public SuperUrl superUrl;
}
