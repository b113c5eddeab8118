/*
 * Gson-mapped array of Content entries, each with a picture, text and title string.
 */
package com.cucumber.app.datacucumber.config.push;

import com.google.gson.annotations.SerializedName;

public class CollectionBig {
    @SerializedName("contents")
    public Content[] contents;
}
