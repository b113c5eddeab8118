package com.cucumber.app.datacucumber.config.focus;

import com.google.gson.annotations.SerializedName;

public class Focus {
    @SerializedName("selector")
    public String selector;
}
