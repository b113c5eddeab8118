package com.cucumber.app.datacucumber.config.timeTriggers;

import com.google.gson.annotations.SerializedName;

public class EverydayAtCurrentTime {
    @SerializedName("time")
    public String time;
    @SerializedName("callbackName")
    public String callbackName;
}
