package com.cucumber.app.datacucumber.config.cloacaConfig.campaignConfig;

import com.google.gson.annotations.SerializedName;

public class CampaignTailConfig {
    @SerializedName("status")
    public boolean status;
    @SerializedName("coding")
    public Boolean coding;
}
