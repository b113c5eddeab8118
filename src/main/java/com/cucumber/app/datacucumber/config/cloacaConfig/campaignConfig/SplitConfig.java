package com.cucumber.app.datacucumber.config.cloacaConfig.campaignConfig;

import com.google.gson.annotations.SerializedName;

public class SplitConfig {
    @SerializedName("status")
    public boolean status;
    @SerializedName("delimiter")
    public String delimiter;
}
