package com.cucumber.app.datacucumber.config.payActivityConfig;

import c.f.e.z.JsonName;

public class PayActivityConfig {
    @JsonName("type")
    public String type;
    @JsonName("easyWebViewConfig")
    public EasyWebViewConfig easyWebViewConfig;
    @JsonName("baseWebViewConfig")
    public BaseWebViewConfig baseWebViewConfig;
    @JsonName("simpleWebViewConfig")
    public SimpleWebViewConfig simpleWebViewConfig;

    public PayActivityConfig(String type, EasyWebViewConfig easyWebViewConfig, BaseWebViewConfig baseWebViewConfig, SimpleWebViewConfig simpleWebViewConfig) {
        this.type = type;
        this.easyWebViewConfig = easyWebViewConfig;
        this.baseWebViewConfig = baseWebViewConfig;
        this.simpleWebViewConfig = simpleWebViewConfig;
    }
}
