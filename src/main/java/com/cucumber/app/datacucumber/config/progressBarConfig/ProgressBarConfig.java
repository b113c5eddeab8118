package com.cucumber.app.datacucumber.config.progressBarConfig;

import c.f.e.z.JsonName;

public class ProgressBarConfig {
    @JsonName("forModification")
    public ForModification forModification;
    @JsonName("forWebSiteWithProgress")
    public ForWebSiteWithProgress forWebSiteWithProgress;
}
