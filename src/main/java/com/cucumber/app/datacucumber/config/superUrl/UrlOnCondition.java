package com.cucumber.app.datacucumber.config.superUrl;

import c.f.e.z.JsonName;

import com.cucumber.app.datacucumber.config.superUrl.urlTemplate.UrlTemplate;

public class UrlOnCondition {
    @JsonName("conditions")
    public Condition[] conditions;
    @JsonName("url")
    public UrlTemplate myUrl;
}
