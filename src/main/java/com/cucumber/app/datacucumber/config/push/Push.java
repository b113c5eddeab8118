package com.cucumber.app.datacucumber.config.push;

import c.f.e.z.JsonName;

public class Push {
    @JsonName("collectionBig")
    public CollectionBig collectionBig;
    @JsonName("collectionSmall")
    public CollectionSmall collectionSmall;
    @JsonName("name")
    public String name;
}
