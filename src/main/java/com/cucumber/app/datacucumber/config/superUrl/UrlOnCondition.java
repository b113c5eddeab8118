/*
 * Pairs an array of key/value Condition entries with a UrlTemplate. Nothing here says whether
 * every condition or just one must match.
 */
package com.cucumber.app.datacucumber.config.superUrl;

import com.google.gson.annotations.SerializedName;

import com.cucumber.app.datacucumber.config.superUrl.urlTemplate.UrlTemplate;

public class UrlOnCondition {
    @SerializedName("conditions")
    public Condition[] conditions;
    @SerializedName("url")
    public UrlTemplate url;
}
