/*
 * Gson-mapped holder for a single defaultKeyboard string, which is null when the key is absent.
 */
package com.cucumber.app.datacucumber.config.keyboardConfig;

import com.google.gson.annotations.SerializedName;

public class KeyboardConfig {
    @SerializedName("defaultKeyboard")
    public String defaultKeyboard;
}
