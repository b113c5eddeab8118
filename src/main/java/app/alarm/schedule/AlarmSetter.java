package app.alarm.schedule;

public interface AlarmSetter {
    /**
     * Minute comes before hour in the parameters.
     */
    void scheduleAlarm(int minute, int hour, String callbackName);
}
