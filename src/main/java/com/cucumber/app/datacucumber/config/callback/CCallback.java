package com.cucumber.app.datacucumber.config.callback;

import com.google.gson.annotations.SerializedName;

import com.cucumber.app.datacucumber.config.superUrl.SuperUrl;

public class CCallback {
    @SerializedName("name")
    public String name;
    @SerializedName("condition")
    public SuperUrl condition;
    @SerializedName("propertyName")
    public String propertyName;
    @SerializedName("eventName")
    public String eventName;
    @SerializedName("pushName")
    public String pushName;
    @SerializedName("openName")
    public String openName;
    @SerializedName("callbackNames")
    public String[] callbackNames;
}
