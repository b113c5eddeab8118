/*
 * Gson fills an array of Parameter objects and a callback name from the "parameters" and
 * "callbackName" keys; an absent key leaves its field null.
 */
package com.cucumber.app.datacucumber.config.webViewTriggers.type;

import com.google.gson.annotations.SerializedName;

import com.cucumber.app.datacucumber.config.superUrl.urlTemplate.Parameter;

public class Query {
    @SerializedName("parameters")
    public Parameter[] parameters;
    @SerializedName("callbackName")
    public String callbackName;
}
