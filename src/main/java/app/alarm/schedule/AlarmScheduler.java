package app.alarm.schedule;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.cucumber.app.modulecucumber.alarm.AlarmReceiver;

import java.util.Calendar;

/**
 * Schedules the broadcast to AlarmReceiver that carries callbackName.
 */
public class AlarmScheduler implements AlarmSetter {

    public Context context;

    public AlarmScheduler(Context context) {
        this.context = context;
    }

    /**
     * Minute comes before hour in the parameters.
     */
    @Override
    public void scheduleAlarm(int minute, int hour, String callbackName) {
        // setExactAndAllowWhileIdle exists only from API 23, so older versions get a single
        // inexact repeating alarm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Set one alarm at the given time for each of the next 100 days
            for (int i = 0; i < 100; i++) {
                // Get current date
                Calendar now = Calendar.getInstance();
                now.setTimeInMillis(System.currentTimeMillis());

                // Put date alarm should be inserted
                Calendar alarmDate = Calendar.getInstance();
                alarmDate.setTimeInMillis(System.currentTimeMillis());
                alarmDate.set(Calendar.HOUR_OF_DAY, hour);
                alarmDate.set(Calendar.MINUTE, minute);
                alarmDate.set(Calendar.SECOND, 0);
                alarmDate.set(Calendar.MILLISECOND, 0);
                // Hour and minute are set before the days are added, giving day i at that time, on
                // the whole minute, so scheduling again gives the same request codes.
                alarmDate.add(Calendar.DATE, i);
                // If today's time has already passed, day 0 is skipped. For example, a 09:30 alarm
                // requested at 10:00 gets days 1 to 99.
                if (alarmDate.before(now)) {
                    continue;
                }

                Intent intent = new Intent(context, AlarmReceiver.class);
                intent.putExtra("callbackName", callbackName);
                // The request code is the fire time cut to an int, so each day gets its own
                // PendingIntent. Flags 0 means a matching existing PendingIntent is returned.
                PendingIntent alarmIntent = PendingIntent.getBroadcast(context, (int) alarmDate.getTimeInMillis(), intent, 0);

                // setExactAndAllowWhileIdle() fires even if the device is idle, but does not repeat,
                // so a separate alarm is set for every day.
                AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                alarmMgr.setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        alarmDate.getTimeInMillis(),
                        alarmIntent);
            }
        } else {
            // Get current date
            Calendar now = Calendar.getInstance();
            now.setTimeInMillis(System.currentTimeMillis());

            // Put date alarm should be inserted
            Calendar alarmDate = Calendar.getInstance();
            alarmDate.setTimeInMillis(System.currentTimeMillis());
            alarmDate.set(Calendar.HOUR_OF_DAY, hour);
            alarmDate.set(Calendar.MINUTE, minute);
            alarmDate.set(Calendar.SECOND, 0);
            alarmDate.set(Calendar.MILLISECOND, 0);
            if (alarmDate.before(now)) {
                // If today's time has passed, the first alarm moves to tomorrow.
                alarmDate.add(Calendar.DATE, 1);
            }

            Intent intent = new Intent(context, AlarmReceiver.class);
            intent.putExtra("callbackName", callbackName);
            PendingIntent alarmIntent = PendingIntent.getBroadcast(context, (int) alarmDate.getTimeInMillis(), intent, 0);

            AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // Repeats every day, but the system may shift the delivery time.
            alarmMgr.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                    alarmDate.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent);
        }
    }
}
