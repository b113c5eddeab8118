/*
 * Carries a type string next to three separately typed web-view settings objects, each holding
 * only a useWideViewPort flag, with all four fields mapped from JSON by Gson. Nothing in this
 * class ties type to one of the objects. Any combination of them can be present or null.
 */
package com.cucumber.app.datacucumber.config.payActivityConfig;

import com.google.gson.annotations.SerializedName;

public class PayActivityConfig {
    @SerializedName("type")
    public String type;
    @SerializedName("easyWebViewConfig")
    public EasyWebViewConfig easyWebViewConfig;
    @SerializedName("baseWebViewConfig")
    public BaseWebViewConfig baseWebViewConfig;
    @SerializedName("simpleWebViewConfig")
    public SimpleWebViewConfig simpleWebViewConfig;

    public PayActivityConfig(String type, EasyWebViewConfig easyWebViewConfig, BaseWebViewConfig baseWebViewConfig, SimpleWebViewConfig simpleWebViewConfig) {
        this.type = type;
        this.easyWebViewConfig = easyWebViewConfig;
        this.baseWebViewConfig = baseWebViewConfig;
        this.simpleWebViewConfig = simpleWebViewConfig;
    }
}
