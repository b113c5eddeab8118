package com.cucumber.app.datacucumber.config.messageTriggers;

import c.f.e.z.JsonName;

public class MessageTrigger {
    @JsonName("conditions")
    public Condition[] conditions;
    @JsonName("callbackName")
    public String callbackName;

    public MessageTrigger(Condition[] conditions, String callbackName) {
        this.conditions = conditions;
        this.callbackName = callbackName;
    }
}
