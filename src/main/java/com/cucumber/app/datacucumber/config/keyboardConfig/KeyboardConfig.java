package com.cucumber.app.datacucumber.config.keyboardConfig;

import c.f.e.z.JsonName;

public class KeyboardConfig {
    @JsonName("defaultKeyboard")
    public String defaultKeyboard;
}
