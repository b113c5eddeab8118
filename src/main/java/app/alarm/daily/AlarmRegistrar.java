package app.alarm.daily;

import com.cucumber.app.datacucumber.config.timeTriggers.AlarmTriggers;

public interface AlarmRegistrar {
    /**
     * Schedules every daily alarm listed in config.
     */
    void schedule(AlarmTriggers config);
}
