/*
 * Pairs an eventName string with a UrlTemplate; both are mapped by Gson and are null when absent.
 */
package com.cucumber.app.datacucumber.config.superUrl;

import com.google.gson.annotations.SerializedName;

import com.cucumber.app.datacucumber.config.superUrl.urlTemplate.UrlTemplate;

public class UrlOnEvent {
    @SerializedName("eventName")
    public String eventName;
    @SerializedName("url")
    public UrlTemplate url;
}
