/*
 * Gson-mapped holder for one boxed useWideViewPort flag; it has the same shape as
 * BaseWebViewConfig and SimpleWebViewConfig.
 */
package com.cucumber.app.datacucumber.config.payActivityConfig;

import com.google.gson.annotations.SerializedName;

public class EasyWebViewConfig {
    @SerializedName("useWideViewPort")
    public Boolean useWideViewPort;
}
