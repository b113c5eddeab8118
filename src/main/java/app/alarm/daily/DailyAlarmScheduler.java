package app.alarm.daily;

import app.alarm.schedule.AlarmSetter;

import com.cucumber.app.datacucumber.config.timeTriggers.AlarmTriggers;
import com.cucumber.app.datacucumber.config.timeTriggers.EverydayAtCurrentTime;

public class DailyAlarmScheduler implements AlarmRegistrar {
    public AlarmSetter scheduler;

    public DailyAlarmScheduler(AlarmSetter scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void schedule(AlarmTriggers config) {
        // Schedule every daily alarm from its "hour:minute" time
        for (EverydayAtCurrentTime everyday : config.everydayAtCurrentTimes) {
            // time must be "H:M" with integers, so "07:30" gives hour=7 and minute=30. A missing colon
            // throws ArrayIndexOutOfBoundsException. Non-digits throw NumberFormatException.
            int hour = Integer.parseInt(everyday.time.split(":")[0]);
            int minute = Integer.parseInt(everyday.time.split(":")[1]);
            // scheduleAlarm takes the minute before the hour.
            this.scheduler.scheduleAlarm(minute, hour, everyday.callbackName);
        }
    }
}
