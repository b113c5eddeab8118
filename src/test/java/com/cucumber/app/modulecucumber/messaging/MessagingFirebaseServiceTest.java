package com.cucumber.app.modulecucumber.messaging;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.storage.SharedPrefsStore;

import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static com.cucumber.app.modulecucumber.alarm.AlarmReceiverTest.configServer;

@RunWith(RobolectricTestRunner.class)
public class MessagingFirebaseServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPrefsStore store = new SharedPrefsStore(app);
    private MessagingFirebaseService service;
    private HttpServer server;

    @Before
    public void start() throws Exception {
        server = configServer("{\"messageTriggers\":[{\"conditions\":[{\"name\":\"kind\",\"value\":\"bonus\"}],\"callbackName\":\"msg\"}],"
                + "\"callbacks\":[{\"name\":\"msg\",\"eventName\":\"fromMessage\"}],\"events\":[{\"name\":\"fromMessage\"}]}");
        service = Robolectric.buildService(MessagingFirebaseService.class).create().get();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private Intent receive(String key, String value) throws InterruptedException {
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap(key, value)));
        Intent started = null;
        for (int i = 0; i < 30 && started == null && !store.contains("EVENT_PATH/fromMessage"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            started = shadowOf(app).getNextStartedActivity();
        }
        return started;
    }

    @Test
    public void messageOpensBrowserOrRunsItsTrigger() throws Exception {
        store.put("INSTALL_INFO_PATH", "");
        Intent browser = receive("openBrowser", "https://example.org/b");
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.org/b", browser.getDataString());
        assertNull(receive("kind", "bonus"));
        assertTrue(store.contains("EVENT_PATH/fromMessage"));
    }

    @Test
    public void withoutInstallInfoNothingHappens() throws Exception {
        assertNull(receive("openBrowser", "https://example.org/b"));
        assertNull(receive("kind", "bonus"));
        assertFalse(store.contains("EVENT_PATH/fromMessage"));
    }
}
