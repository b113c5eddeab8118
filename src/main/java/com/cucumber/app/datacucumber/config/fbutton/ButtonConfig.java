package com.cucumber.app.datacucumber.config.fbutton;

import com.google.gson.annotations.SerializedName;

public class ButtonConfig {
    @SerializedName("pages")
    public String[] pages;
    @SerializedName("text")
    public String text;
    @SerializedName("url")
    public String url;
}
