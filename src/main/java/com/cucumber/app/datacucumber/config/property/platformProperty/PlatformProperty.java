/*
 * Base name/value string pair for the platform property subtypes. Gson reads the inherited fields
 * of each subclass under these same JSON keys.
 */
package com.cucumber.app.datacucumber.config.property.platformProperty;

import com.google.gson.annotations.SerializedName;

public class PlatformProperty {
    @SerializedName("name")
    public String name;
    @SerializedName("value")
    public String value;

    public PlatformProperty(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
