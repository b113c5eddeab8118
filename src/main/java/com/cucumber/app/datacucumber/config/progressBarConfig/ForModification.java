/*
 * Gson-mapped holder for a delay value; because it is a primitive int, a missing key yields 0, not
 * null.
 */
package com.cucumber.app.datacucumber.config.progressBarConfig;

import com.google.gson.annotations.SerializedName;

public class ForModification {
    @SerializedName("delay")
    public int delay;
}
