package com.cucumber.app.datacucumber.config.backButton;

import com.google.gson.annotations.SerializedName;

public class BackButtonConfig {
    @SerializedName("functional")
    public String functional;
}
