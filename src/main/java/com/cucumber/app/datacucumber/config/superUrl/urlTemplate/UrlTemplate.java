package com.cucumber.app.datacucumber.config.superUrl.urlTemplate;

import c.f.e.z.JsonName;

public class UrlTemplate {
    @JsonName("url")
    public String url;
    @JsonName("parameters")
    public Parameter[] parameters;

    public UrlTemplate(String url, Parameter[] parameters) {
        this.url = url;
        this.parameters = parameters;
    }
}
