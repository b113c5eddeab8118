package com.cucumber.app.datacucumber.config.payActivityConfig;

import c.f.e.z.JsonName;

public class BaseWebViewConfig {
    @JsonName("useWideViewPort")
    public Boolean useWideViewPort;
}
