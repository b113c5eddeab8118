package com.cucumber.app.datacucumber.config.cloacaConfig.webTrackerConfig;

import com.google.gson.annotations.SerializedName;

import com.cucumber.app.datacucumber.config.superUrl.SuperUrl;

public class WebTrackerConfig {
    @SerializedName("superUrl")
    public SuperUrl superUrl;
}
