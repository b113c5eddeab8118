/*
 * Runs the App under Robolectric, takes the AppComponentImpl behind its start component, and
 * applies one named callback at a time from a config parsed out of a JSON string. Each apply
 * builds a fresh dispatcher, while the store, the FirebaseDatabase logs and the shadow
 * notification and activity records persist across the applies within a test. Results are read
 * only from side effects: logged messages, EVENT_PATH keys in the store, posted notifications and
 * started activities. The condition test gets its answers from a local HTTP server.
 */
package app.config;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import app.storage.KeyValueStore;

import com.cucumber.app.datacucumber.config.Config;
import com.cucumber.app.datacucumber.database.log.Log;
import com.cucumber.app.modulecucumber.alarm.AlarmReceiverTest;
import com.cucumber.app.modulecucumber.application.App;
import com.cucumber.app.modulecucumber.start.StartActivity;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.platform.app.di.application.AppComponentImpl;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The dispatcher as the screens build it (AppComponentImpl.getConfigApplier). */
@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Assumes provideStartComponent returns a StartComponentImpl, whose appComponent is the
     * application's component, so this store is the one the dispatcher writes.
     */
    private final AppComponentImpl component = ((AppComponentImpl.StartComponentImpl) ((App) app).provideStartComponent()).appComponent;
    private final KeyValueStore store = component.getKeyValueStore();

    /**
     * Single quotes become double quotes only after the condition URL is spliced in. The nest
     * callback names e, the missing none and x, whose property, event and push names have no
     * entries.
     */
    private Config config(String condition) {
        return new Gson().fromJson(("{'callbacks':[{'name':'p','propertyName':'prop'},{'name':'e','eventName':'ev'},"
                + "{'name':'push','pushName':'ps'},{'name':'o','openName':'op'},{'name':'c','condition':{'defaultUrl':{'url':'" + condition + "'}},'eventName':'cev'},"
                + "{'name':'nest','callbackNames':['e','none','x']},{'name':'x','propertyName':'no','eventName':'no','pushName':'no'}],"
                + "'properties':[{'name':'prop','databaseProperty':{'name':'level','value':'5'}}],'events':[{'name':'ev'},{'name':'cev'}],"
                + "'pushes':[{'name':'ps','collectionSmall':{'texts':['Come back']}}],'opens':[{'name':'op','superUrl':{'defaultUrl':{'url':'https://example.org/o'}}}]}").replace('\'', '"'), Config.class);
    }

    private void apply(String name, Config c) {
        AppComponentImpl.getConfigApplier(component).applyConfig(name, c.callbacks, c.properties, c.events, c.pushes, c.opens, null);
    }

    private static List<String> logs() {
        List<String> messages = new ArrayList<>();
        Map<?, ?> logs = (Map<?, ?>) FirebaseDatabase.getInstance().getReference().child("logs").getValue();
        // The logs node is null until something has been logged; each value is expected to be a
        // Log.
        if (logs != null) for (Object log : logs.values()) messages.add(((Log) log).data.message);
        return messages;
    }

    @Test
    public void propertyIsLoggedWithItsDatabaseProperty() {
        apply("p", config(""));
        assertTrue(logs().containsAll(java.util.Arrays.asList("property: prop", "property: level=5")));
    }

    @Test
    public void eventIsStoredAndLogged() {
        // Counts the earlier messages so the event's message is expected at the next index.
        int before = logs().size();
        apply("e", config(""));
        assertTrue(store.contains("EVENT_PATH/ev"));
        assertEquals("event: ev", logs().get(before));
    }

    @Test
    public void pushPostsReminderThatOpensStart() throws Exception {
        apply("push", config(""));
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("Reminder", n.getChannelId());
        assertEquals("Come back", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The saved intent is what tapping the reminder would launch: StartActivity, with the text
        // in its notification extra.
        Intent tapped = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(StartActivity.class.getName(), tapped.getComponent().getClassName());
        assertEquals("Come back", tapped.getStringExtra("notification"));
    }

    @Test
    public void openStartsStartWithItsSuperUrl() {
        Config c = config("");
        apply("o", c);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), started.getComponent().getClassName());
        // The open's superUrl reaches StartActivity as Gson JSON under config.startUrl.
        assertEquals(new Gson().toJson(c.opens[0].superUrl), started.getStringExtra("config.startUrl"));
        // an open name with no entry starts StartActivity on its own start URL
        c.opens[0].name = "other";
        apply("o", c);
        started = shadowOf(app).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), started.getComponent().getClassName());
        assertNull(started.getStringExtra("config.startUrl"));
    }

    @Test
    public void conditionRunsOnlyOnTrueAnswer() throws Exception {
        HttpServer server = AlarmReceiverTest.serve(0, "/true", "true", "/false", "false");
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            apply("c", config(base + "/false"));
            // Neither a false answer nor a URL on port 1 of the loopback address may run the
            // event; 40 idle rounds of about 50 ms give both requests time to finish before the
            // check.
            apply("c", config("http://127.0.0.1:1/true"));
            idle(40);
            assertFalse(store.contains("EVENT_PATH/cev"));
            apply("c", config(base + "/true"));
            // Polls up to 100 rounds, about 5 seconds, for the event key written after the true
            // answer.
            for (int i = 0; i < 100 && !store.contains("EVENT_PATH/cev"); i++) idle(1);
            assertTrue(store.contains("EVENT_PATH/cev"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void nestedCallbacksRunAndMissingNamesDoNothing() {
        int before = logs().size();
        apply("none", config(""));
        apply("nest", config(""));
        assertTrue(store.contains("EVENT_PATH/ev"));
        assertFalse(store.contains("EVENT_PATH/no"));
        // Only the e callback reached through nest adds a message; the missing name and x's empty
        // references log, store, open and post nothing.
        assertEquals(before + 1, logs().size());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(0, shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).size());
    }

    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            // Runs the work posted to the main looper, then sleeps so that background network
            // replies can post their callbacks.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
