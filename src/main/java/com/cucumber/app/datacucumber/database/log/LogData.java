/*
 * Wraps a single message string as the payload a Log entry carries.
 */
package com.cucumber.app.datacucumber.database.log;

public class LogData {
    public String message;

    public LogData(String message) {
        this.message = message;
    }
}
