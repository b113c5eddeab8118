/*
 * Links an array of Condition name/value pairs to a callbackName string, both mapped from JSON by
 * Gson. No matching happens in this class, so how the conditions combine is up to the code that
 * reads them.
 */
package com.cucumber.app.datacucumber.config.messageTriggers;

import com.google.gson.annotations.SerializedName;

public class MessageTrigger {
    @SerializedName("conditions")
    public Condition[] conditions;
    @SerializedName("callbackName")
    public String callbackName;

    public MessageTrigger(Condition[] conditions, String callbackName) {
        this.conditions = conditions;
        this.callbackName = callbackName;
    }
}
