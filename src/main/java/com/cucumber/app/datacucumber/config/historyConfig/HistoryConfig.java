package com.cucumber.app.datacucumber.config.historyConfig;

import c.f.e.z.JsonName;

public class HistoryConfig {
    @JsonName("cache")
    public Boolean cache;
    @JsonName("clearHistoryTriggers")
    public String[] clearHistoryTriggers;
}
