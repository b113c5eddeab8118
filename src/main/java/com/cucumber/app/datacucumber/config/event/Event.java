package com.cucumber.app.datacucumber.config.event;

import com.google.gson.annotations.SerializedName;

public class Event {
    @SerializedName("name")
    public String name;
}
