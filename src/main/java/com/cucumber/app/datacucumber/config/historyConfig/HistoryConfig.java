/*
 * Gson-mapped history settings: a boxed cache flag and an array of trigger strings, each left null
 * when its JSON key is absent.
 */
package com.cucumber.app.datacucumber.config.historyConfig;

import com.google.gson.annotations.SerializedName;

public class HistoryConfig {
    @SerializedName("cache")
    public Boolean cache;
    @SerializedName("clearHistoryTriggers")
    public String[] clearHistoryTriggers;
}
