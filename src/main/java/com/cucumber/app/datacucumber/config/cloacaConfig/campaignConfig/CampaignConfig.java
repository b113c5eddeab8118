package com.cucumber.app.datacucumber.config.cloacaConfig.campaignConfig;

import com.google.gson.annotations.SerializedName;

public class CampaignConfig {
    @SerializedName("keys")
    public String[] keys;
    @SerializedName("campaignTailConfig")
    public CampaignTailConfig campaignTailConfig;
    @SerializedName("splitConfig")
    public SplitConfig splitConfig;
}
