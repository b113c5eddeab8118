package com.cucumber.app.modulecucumber.start;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.appsflyer.AppsFlyerService;
import app.mytracker.MyTrackerService;
import app.storage.KeyValueStore;

import com.cucumber.app.datacucumber.config.Config;
import com.cucumber.app.datacucumber.database.log.Log;
import com.cucumber.app.datacucumber.installInfo.InstallInfo;
import com.cucumber.app.modulecucumber.application.App;
import com.cucumber.app.modulecucumber.basewebview.BaseWebViewActivity;
import com.cucumber.app.modulecucumber.easywebview.EasyWebViewActivity;
import com.cucumber.app.modulecucumber.simplewebview.SimpleWebViewActivity;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.my.tracker.MyTracker;
import com.ludokingsproject.cupofkings.R;
import com.onesignal.OneSignal;
import com.platform.app.di.application.AppComponentImpl;
import com.simplewebview.library.SimpleWebView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The start as the launcher runs it, with the config served on R.string.config_url (port 18765). */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The component is reached through the start component's appComponent field, so tests read the
     * same store, id provider and service providers the activity uses.
     */
    private final AppComponentImpl component = ((AppComponentImpl.StartComponentImpl) ((App) app).provideStartComponent()).appComponent;
    private final KeyValueStore store = component.getKeyValueStore();
    /**
     * Holds paths in request order, appended by the server handler; tests compare the whole list
     * to prove exactly which requests were made.
     */
    private final List<String> asked = new ArrayList<>();
    private HttpServer server;
    private StartActivity start;

    private static final String SIMPLE = "{'type':'simplewebview','simpleWebViewConfig':{'useWideViewPort':true}}";

    /**
     * Builds a full config from the given payActivityConfig JSON, with the web tracker pointing at
     * this server plus trackerPath; "/missing" yields a 404, so install info must come from
     * another source. The campaign split on '_' turns "spring_sale" into campaign_delimiter_1
     * "spring" and campaign_delimiter_2 "sale", as the tests assert. Single quotes are swapped for
     * double quotes at the end, which also converts SIMPLE when it is passed in.
     */
    private static String config(String pay, String trackerPath) {
        return ("{'payActivityConfig':" + pay + ",'backButtonConfig':{'functional':'navigate'},"
                + "'startUrl':{'defaultUrl':{'url':'https://example.org/start'}},"
                + "'webTrackerConfig':{'superUrl':{'defaultUrl':{'url':'http://127.0.0.1:18765" + trackerPath + "'}}},"
                + "'campaignConfig':{'keys':['campaign'],'splitConfig':{'status':true,'delimiter':'_'}},"
                + "'alarmTriggers':{'everydayAtCurrentTimes':[{'time':'12:30','callbackName':'remind'}]},"
                + "'callbacks':[{'name':'pushreturn','eventName':'back'},{'name':'openagain','eventName':'again'}],"
                + "'events':[{'name':'back'},{'name':'again'}]}").replace('\'', '"');
    }

    /** Serves config at /config.json and install info at /installinfo; every other path is 404. */
    private void serve(String config) throws Exception {
        // Stopping the previous server first frees port 18765, so one test can serve several
        // configs in turn.
        if (server != null) server.stop(0);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18765), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            asked.add(path);
            // Every path except /config.json gets the install-info body, but only /installinfo
            // gets status 200; any other path gets that body with 404.
            byte[] body = (path.equals("/config.json") ? config : "{\"status\":\"Non-organic\",\"info\":{\"campaign\":\"spring_sale\"}}").getBytes();
            exchange.sendResponseHeaders(path.equals("/config.json") || path.equals("/installinfo") ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        if (server != null) server.stop(0);
        // The MyTracker deep link is static, so it is reset here to keep one test's deep link out
        // of the next.
        MyTracker.setDeepLink(null);
    }

    /** Starts StartActivity and runs the main looper (8 s of its clock) until it opens a screen. */
    private Intent start(Intent intent) throws Exception {
        // setup() runs create, start and resume, so the start logic begins before the loop.
        start = Robolectric.buildActivity(StartActivity.class, intent).setup().get();
        Intent next = null;
        // 80 rounds of 100 ms give the 8 s of looper time, and the 10 ms real sleep lets other
        // threads post their results; the method returns null if nothing was started.
        for (int i = 0; i < 80 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    private List<String> logs() {
        List<String> messages = new ArrayList<>();
        // Keeps only this device's entries under "logs" and takes the text before the first ':' of
        // each message, so "a:b" gives "a".
        for (Object log : ((Map<?, ?>) FirebaseDatabase.getInstance().getReference().child("logs").getValue()).values())
            if (((Log) log).userId.equals(component.getIdProvider().getDeviceId())) messages.add(((Log) log).data.message.split(":")[0]);
        return messages;
    }

    /** How many answers the AppsFlyer and MyTracker services have been asked for. */
    private int attributionRequests() {
        MyTrackerService myTracker = (MyTrackerService) component.mytrackerServiceProvider.get();
        // Sums the pending listener and callback lists of both services. A start that asks for
        // attribution raises this sum, so an unchanged sum shows nothing was asked.
        return ((AppsFlyerService) component.appsflyerServiceProvider.get()).conversionListeners.size() + AppsFlyerService.receiveExceptionListeners.size()
                + myTracker.deepLinkCallbacks.size() + myTracker.notFoundCallbacks.size();
    }

    @Test
    public void firstStartOpensTheConfiguredScreenWithWhatItGathered() throws Exception {
        // With /installinfo answering 200, the install info comes from the web tracker, hence
        // method "webtracker".
        serve(config(SIMPLE, "/installinfo"));
        Intent screen = start(new Intent(app, StartActivity.class));

        assertEquals(SimpleWebViewActivity.class.getName(), screen.getComponent().getClassName());
        assertTrue(start.isFinishing());
        Config config = new Gson().fromJson(screen.getStringExtra("config"), Config.class);
        assertEquals("https://example.org/start", config.startUrl.defaultUrl.url);
        InstallInfo info = new Gson().fromJson(screen.getStringExtra("installInfo"), InstallInfo.class);
        assertEquals("webtracker", info.method);
        assertEquals("Non-organic", info.status);
        assertEquals("spring", info.info.get("campaign_delimiter_1"));
        // The install info is persisted under INSTALL_INFO_PATH, and later starts reuse it.
        assertEquals(info.info, store.<InstallInfo>get("INSTALL_INFO_PATH", InstallInfo.class).info);
        assertEquals(store.get("MESSAGING_TOKEN_PATH", String.class), screen.getStringExtra("messagingToken"));
        assertNotNull(screen.getStringExtra("messagingToken"));
        assertEquals("US", screen.getStringExtra("countryCode"));
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().containsAll(List.of("status_en", "country_code_US", "en_US")));

        assertEquals(screen.getStringExtra("advertisingId"), OneSignal.tags.getString("advertisingId"));
        assertNotNull(screen.getStringExtra("advertisingId"));
        assertEquals("sale", OneSignal.tags.getString("campaign_delimiter_2"));
        assertEquals(component.getIdProvider().getDeviceId(), OneSignal.tags.getString("idUser"));
        assertTrue(logs().containsAll(List.of("advertisingId", "countryCode", "method", "messagingToken")));
        // The alarm comes from the config's everydayAtCurrentTimes trigger.
        assertFalse(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().isEmpty());
        for (String key : List.of("FIRST_OPEN_PATH", "FIRST_PAUSE_PATH", "FIRST_RESUME_PATH", "FIRST_CLOSE_PATH", "FIRST_DESTROY_PATH",
                "LOGGED_ADVERTISING_ID", "LOGGED_COUNTRY_CODE", "LOGGED_SOURCE_DEEP_LINK", "LOGGED_MESSAGING_TOKEN"))
            assertTrue(key, store.contains(key));
        // Event "again" belongs to callback "openagain", which a plain first start does not fire.
        assertFalse(store.contains("EVENT_PATH/again"));
    }

    @Test
    public void laterStartOpensTheSameScreenWithoutAskingAttributionAgain() throws Exception {
        // The tracker path "/missing" gets a 404, so the attribution services must be asked,
        // raising the count.
        serve(config(SIMPLE, "/missing"));
        int before = attributionRequests();
        Intent first = start(new Intent(app, StartActivity.class));
        int requests = attributionRequests();
        assertTrue(requests > before);
        assertEquals(List.of("/config.json", "/missing"), asked);
        // Deletes FIRST_OPEN_PATH from the preferences file directly; the later check that the
        // store still lacks it shows a repeat start does not write it again.
        app.getSharedPreferences("SHARED_PREFERENCES", 0).edit().remove("FIRST_OPEN_PATH").commit();
        int logged = logs().size();

        // The "notification" extra and the "config.startUrl" override make the second start fire
        // events "back" and "again" and replace the configured start URL, which the loaded-URL
        // check at the end confirms.
        Intent again = start(new Intent(app, StartActivity.class).putExtra("notification", "Come back")
                .putExtra("config.startUrl", "{\"defaultUrl\":{\"url\":\"https://example.org/offer\"}}"));
        assertEquals(first.getComponent(), again.getComponent());
        assertEquals(first.getStringExtra("installInfo"), again.getStringExtra("installInfo"));
        assertEquals(requests, attributionRequests());
        // Only /config.json is fetched again, because the stored install info is reused; neither
        // the tracker nor the attribution services are asked.
        assertEquals(List.of("/config.json", "/missing", "/config.json"), asked);
        assertFalse(store.contains("FIRST_OPEN_PATH"));
        assertTrue(store.contains("EVENT_PATH/back") && store.contains("EVENT_PATH/again"));
        assertEquals(Set.of("event"), new HashSet<>(logs().subList(logged, logs().size())));

        SimpleWebViewActivity screen = Robolectric.buildActivity(SimpleWebViewActivity.class, again).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The URL is read from the SimpleWebView's inner webView field.
        String url = shadowOf(((SimpleWebView) screen.findViewById(R.id.simpleWebView)).webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://example.org/offer"));
    }

    @Test
    public void eachScreenTypeOpensItsScreen() throws Exception {
        for (Class<?> screen : List.of(EasyWebViewActivity.class, BaseWebViewActivity.class)) {
            // The type string is derived from the class name, e.g. EasyWebViewActivity gives
            // "easywebview".
            serve(config("{'type':'" + screen.getSimpleName().replace("Activity", "").toLowerCase() + "'}", "/installinfo"));
            assertEquals(screen.getName(), start(new Intent(app, StartActivity.class)).getComponent().getClassName());
        }
    }

    @Test
    public void noConfigOrAnUnknownScreenLeavesTheStartScreenOpen() throws Exception {
        // No server runs yet, so the config fetch fails, "No config" is logged and the start
        // screen stays open.
        assertNull(start(new Intent(app, StartActivity.class)));
        assertFalse(start.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("StartActivity").stream().anyMatch(log -> log.msg.equals("No config")));

        // An empty body, the unknown type "nosuch" and a null payActivityConfig each leave the
        // start screen open.
        for (String config : List.of("", config("{'type':'nosuch'}", "/installinfo"), config("null", "/installinfo"))) {
            serve(config);
            assertNull(config, start(new Intent(app, StartActivity.class)));
            assertFalse(start.isFinishing());
        }
        // Install info is still stored from the /installinfo answers even though no screen opened.
        assertTrue(store.contains("INSTALL_INFO_PATH"));
    }

    @Test
    public void withoutTheWebTrackerAMyTrackerDeepLinkOrAppsFlyerDataGivesTheInstallInfo() throws Exception {
        serve(config(SIMPLE, "/missing"));
        // With the tracker at 404, a MyTracker deep link set before the service starts becomes the
        // install info: method mytracker, a null status and info holding the deep link.
        MyTracker.setDeepLink("https://example.org/?c=1");
        component.mytrackerServiceProvider.get().start();
        InstallInfo info = new Gson().fromJson(start(new Intent(app, StartActivity.class)).getStringExtra("installInfo"), InstallInfo.class);
        assertEquals("mytracker null {deepLink=https://example.org/?c=1}", info.method + " " + info.status + " " + info.info);

        // Removing the stored install info forces attribution again. Conversion data is then
        // stored under appsflyer.conversionData before the AppsFlyer service starts, so this time
        // the AppsFlyer answer supplies the info, with the campaign split as before.
        app.getSharedPreferences("SHARED_PREFERENCES", 0).edit().remove("INSTALL_INFO_PATH").commit();
        store.put("appsflyer.conversionData", Map.of("af_status", "Non-organic", "campaign", "spring_sale", "is_first_launch", true));
        component.appsflyerServiceProvider.get().start();
        info = new Gson().fromJson(start(new Intent(app, StartActivity.class)).getStringExtra("installInfo"), InstallInfo.class);
        assertEquals("appsflyer Non-organic true spring", info.method + " " + info.status + " " + info.info.get("is_first_launch") + " " + info.info.get("campaign_delimiter_1"));
    }
}
