package com.cucumber.app.datacucumber.config.push;

import c.f.e.z.JsonName;

public class CollectionBig {
    @JsonName("contents")
    public Content[] contents;
}
