package com.cucumber.app.datacucumber.config.payActivityConfig;

import c.f.e.z.JsonName;

public class EasyWebViewConfig {
    @JsonName("useWideViewPort")
    public Boolean useWideViewPort;
}
