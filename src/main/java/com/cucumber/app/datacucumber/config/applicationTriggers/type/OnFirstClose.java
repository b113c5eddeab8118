package com.cucumber.app.datacucumber.config.applicationTriggers.type;

import com.google.gson.annotations.SerializedName;

public class OnFirstClose {
    @SerializedName("callbackName")
    public String callbackName;
}
