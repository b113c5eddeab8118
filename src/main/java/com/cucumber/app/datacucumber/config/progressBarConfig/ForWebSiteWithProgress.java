/*
 * Gson-mapped holder for a closeProgress value; as a primitive int, it becomes 0 when the key is
 * missing.
 */
package com.cucumber.app.datacucumber.config.progressBarConfig;

import com.google.gson.annotations.SerializedName;

public class ForWebSiteWithProgress {
    @SerializedName("closeProgress")
    public int closeProgress;
}
