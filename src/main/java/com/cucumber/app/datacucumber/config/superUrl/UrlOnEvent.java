package com.cucumber.app.datacucumber.config.superUrl;

import c.f.e.z.JsonName;

import com.cucumber.app.datacucumber.config.superUrl.urlTemplate.UrlTemplate;

public class UrlOnEvent {
    @JsonName("eventName")
    public String eventName;
    @JsonName("url")
    public UrlTemplate url;
}
