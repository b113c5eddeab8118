package com.cucumber.app.datacucumber.config.superUrl;

import c.f.e.z.JsonName;

import com.cucumber.app.datacucumber.config.superUrl.urlTemplate.UrlTemplate;

public class SuperUrl {
    @JsonName("defaultUrl")
    public UrlTemplate defaultUrl;
    @JsonName("urlOnConditions")
    public UrlOnCondition[] urlOnConditions;
    @JsonName("urlOnEvents")
    public UrlOnEvent[] urlOnEvents;

    public SuperUrl(UrlTemplate defaultUrl, UrlOnCondition[] urlOnConditions, UrlOnEvent[] urlOnEvents) {
        this.defaultUrl = defaultUrl;
        this.urlOnConditions = urlOnConditions;
        this.urlOnEvents = urlOnEvents;
    }
}
