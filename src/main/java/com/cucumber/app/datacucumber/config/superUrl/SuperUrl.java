/*
 * Collects a default UrlTemplate with arrays of condition-keyed and event-keyed templates, all
 * read by Gson. No choice among them is made here. Gson keeps each array in its JSON order, and
 * any precedence between entries is set by whatever code reads this object.
 */
package com.cucumber.app.datacucumber.config.superUrl;

import com.google.gson.annotations.SerializedName;

import com.cucumber.app.datacucumber.config.superUrl.urlTemplate.UrlTemplate;

public class SuperUrl {
    @SerializedName("defaultUrl")
    public UrlTemplate defaultUrl;
    @SerializedName("urlOnConditions")
    public UrlOnCondition[] urlOnConditions;
    @SerializedName("urlOnEvents")
    public UrlOnEvent[] urlOnEvents;

    public SuperUrl(UrlTemplate defaultUrl, UrlOnCondition[] urlOnConditions, UrlOnEvent[] urlOnEvents) {
        this.defaultUrl = defaultUrl;
        this.urlOnConditions = urlOnConditions;
        this.urlOnEvents = urlOnEvents;
    }
}
