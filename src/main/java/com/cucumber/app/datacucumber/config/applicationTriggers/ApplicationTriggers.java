package com.cucumber.app.datacucumber.config.applicationTriggers;

import com.google.gson.annotations.SerializedName;

import com.cucumber.app.datacucumber.config.applicationTriggers.type.OnClose;
import com.cucumber.app.datacucumber.config.applicationTriggers.type.OnFirstClose;
import com.cucumber.app.datacucumber.config.applicationTriggers.type.OnFirstOpen;
import com.cucumber.app.datacucumber.config.applicationTriggers.type.OnFirstPause;
import com.cucumber.app.datacucumber.config.applicationTriggers.type.OnFirstResume;
import com.cucumber.app.datacucumber.config.applicationTriggers.type.OnOpen;
import com.cucumber.app.datacucumber.config.applicationTriggers.type.OnPause;
import com.cucumber.app.datacucumber.config.applicationTriggers.type.OnResume;

public class ApplicationTriggers {
    @SerializedName("onOpen")
    public OnOpen onOpen;
    @SerializedName("onFirstOpen")
    public OnFirstOpen onFirstOpen;
    @SerializedName("onPause")
    public OnPause onPause;
    @SerializedName("onFirstPause")
    public OnFirstPause onFirstPause;
    @SerializedName("onResume")
    public OnResume onResume;
    @SerializedName("onFirstResume")
    public OnFirstResume onFirstResume;
    @SerializedName("onClose")
    public OnClose onClose;
    @SerializedName("onFirstClose")
    public OnFirstClose onFirstClose;
    @SerializedName("onDestroy")
    public OnClose onDestroy;
    @SerializedName("onFirstDestroy")
    public OnFirstClose onFirstDestroy;
}
