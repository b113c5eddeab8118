/*
 * Groups the two progress-bar settings objects read by Gson. Either can be null when its key is
 * absent, so their int fields default to 0 only when the object itself exists.
 */
package com.cucumber.app.datacucumber.config.progressBarConfig;

import com.google.gson.annotations.SerializedName;

public class ProgressBarConfig {
    @SerializedName("forModification")
    public ForModification forModification;
    @SerializedName("forWebSiteWithProgress")
    public ForWebSiteWithProgress forWebSiteWithProgress;
}
