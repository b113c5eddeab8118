package com.cucumber.app.datacucumber.config.timeTriggers;

import com.google.gson.annotations.SerializedName;

public class AlarmTriggers {
    @SerializedName("everydayAtCurrentTimes")
    public EverydayAtCurrentTime[] everydayAtCurrentTimes;
}
