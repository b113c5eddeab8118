/*
 * One Gson-mapped entry of three strings, bigPicture, text and title; any of them is null when
 * missing.
 */
package com.cucumber.app.datacucumber.config.push;

import com.google.gson.annotations.SerializedName;

public class Content {
    @SerializedName("bigPicture")
    public String bigPicture;
    @SerializedName("text")
    public String text;
    @SerializedName("title")
    public String title;
}
