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
            // time must be "H:M" with integers, so "07:30" gives h=7 and m=30. A missing colon
            // throws ArrayIndexOutOfBoundsException. Non-digits throw NumberFormatException.
            int h = Integer.parseInt(everyday.time.split(":")[0]);
            int m = Integer.parseInt(everyday.time.split(":")[1]);
            // scheduleAlarm takes the minute before the hour.
            this.scheduler.scheduleAlarm(m, h, everyday.callbackName);
        }
    }
}
