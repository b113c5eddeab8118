package com.cucumber.app.datacucumber.config.applicationTriggers.type;

import com.google.gson.annotations.SerializedName;

public class OnFirstPause {
    @SerializedName("callbackName")
    public String callbackName;
}
