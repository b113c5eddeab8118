package com.cucumber.app.datacucumber.config.push;

import c.f.e.z.JsonName;

public class Content {
    @JsonName("bigPicture")
    public String bigPicture;
    @JsonName("text")
    public String text;
    @JsonName("title")
    public String title;
}
