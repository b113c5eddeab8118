package com.cucumber.app.datacucumber.config.progressBarConfig;

import c.f.e.z.JsonName;

public class ForWebSiteWithProgress {
    @JsonName("closeProgress")
    public int closeProgress;
}
