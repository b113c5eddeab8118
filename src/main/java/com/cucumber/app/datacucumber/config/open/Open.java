/*
 * Gson-mapped entry that pairs a name with a SuperUrl. That SuperUrl holds a default UrlTemplate
 * plus condition-keyed and event-keyed alternatives.
 */
package com.cucumber.app.datacucumber.config.open;

import com.google.gson.annotations.SerializedName;

import com.cucumber.app.datacucumber.config.superUrl.SuperUrl;

public class Open {
    @SerializedName("name")
    public String name;
    @SerializedName("superUrl")
    public SuperUrl superUrl;
}
