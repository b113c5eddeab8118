package com.cucumber.app.datacucumber.config.payActivityConfig;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped holder for one boxed useWideViewPort flag; it has the same shape as
 * EasyWebViewConfig and SimpleWebViewConfig.
 */
public class BaseWebViewConfig {
    @SerializedName("useWideViewPort")
    public Boolean useWideViewPort;
}
