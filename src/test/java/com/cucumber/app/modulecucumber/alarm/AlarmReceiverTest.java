package com.cucumber.app.modulecucumber.alarm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import app.alarm.daily.DailyAlarmScheduler;
import app.alarm.schedule.AlarmScheduler;
import app.storage.SharedPrefsStore;

import com.cucumber.app.datacucumber.config.timeTriggers.AlarmTriggers;
import com.google.gson.Gson;
import com.ludokingsproject.cupofkings.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    /** Serves json as the app's config (R.string.config_url). */
    public static HttpServer configServer(String json) throws Exception {
        return serve(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.config_url)).getPort(), "/config.json", json);
    }

    /** Serves each path with the body after it, on port (0: any free port). */
    public static HttpServer serve(int port, String... pathsAndBodies) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        for (int i = 0; i < pathsAndBodies.length; i += 2) {
            byte[] body = pathsAndBodies[i + 1].getBytes();
            server.createContext(pathsAndBodies[i], ex -> {
                ex.sendResponseHeaders(200, body.length);
                ex.getResponseBody().write(body);
                ex.close();
            });
        }
        server.start();
        return server;
    }

    /** The alarms StartActivity sets; the first one's broadcast runs the alarm's callback. */
    @Test
    public void dailyAlarmFiresItsCallback() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AlarmTriggers daily = new Gson().fromJson(
                "{\"everydayAtCurrentTimes\":[{\"time\":\"7:30\",\"callbackName\":\"daily\"}]}", AlarmTriggers.class);
        new DailyAlarmScheduler(new AlarmScheduler(app)).schedule(daily);
        List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms();
        assertTrue(alarms.size() >= 99);
        // scheduling again a moment later replaces the same alarms
        int scheduled = alarms.size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        new DailyAlarmScheduler(new AlarmScheduler(app)).schedule(daily);
        alarms = shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms();
        assertEquals(scheduled, alarms.size());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarms.get(0).triggerAtTime);
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));

        HttpServer server = configServer("{\"callbacks\":[{\"name\":\"daily\",\"eventName\":\"alarm\"}],\"events\":[{\"name\":\"alarm\"}]}");
        try {
            alarms.get(0).operation.send();
            SharedPrefsStore store = new SharedPrefsStore(app);
            for (int i = 0; i < 100 && !store.contains("EVENT_PATH/alarm"); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertTrue(store.contains("EVENT_PATH/alarm"));
        } finally {
            server.stop(0);
        }
    }
}
