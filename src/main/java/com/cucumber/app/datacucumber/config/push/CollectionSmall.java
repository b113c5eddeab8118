/*
 * Gson-mapped array of plain text strings, unlike the full Content entries in CollectionBig.
 */
package com.cucumber.app.datacucumber.config.push;

import com.google.gson.annotations.SerializedName;

public class CollectionSmall {
    @SerializedName("texts")
    public String[] texts;
}
