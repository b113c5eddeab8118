/*
 * Holds one log entry: a user id, a long timestamp and a LogData payload, all public and set
 * together by the constructor.
 */
package com.cucumber.app.datacucumber.database.log;

public class Log {
    public String userId;
    public long timestamp;
    public LogData data;

    public Log(String userId, long timestamp, LogData data) {
        this.userId = userId;
        this.timestamp = timestamp;
        this.data = data;
    }
}
