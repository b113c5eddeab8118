/*
 * A base url string with an array of key/value Parameter entries, read by Gson. How the parameters
 * join the url is not decided here, and the array is null when its key is absent.
 */
package com.cucumber.app.datacucumber.config.superUrl.urlTemplate;

import com.google.gson.annotations.SerializedName;

public class UrlTemplate {
    @SerializedName("url")
    public String url;
    @SerializedName("parameters")
    public Parameter[] parameters;

    public UrlTemplate(String url, Parameter[] parameters) {
        this.url = url;
        this.parameters = parameters;
    }
}
