package com.cucumber.app.datacucumber.config.push;

import c.f.e.z.JsonName;

public class CollectionSmall {
    @JsonName("texts")
    public String[] texts;
}
