package com.cucumber.app.modulecucumber.simplewebview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.deviceid.IdProvider;
import app.storage.KeyValueStore;
import app.storage.SharedPrefsStore;

import com.cucumber.app.datacucumber.database.log.Log;
import com.cucumber.app.modulecucumber.start.StartActivity;
import com.google.firebase.database.FirebaseDatabase;
import com.ludokingsproject.cupofkings.R;
import com.simplewebview.library.SimpleWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SimpleWebViewActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final KeyValueStore store = new SharedPrefsStore(app);
    private ActivityController<SimpleWebViewActivity> screen;
    private WebView web;

    /** Opens the screen as the start does, with the config {base, back button mode, extra}. */
    private SimpleWebViewActivity open(String back, String extra) {
        String config = ("{'payActivityConfig':{'type':'simplewebview','simpleWebViewConfig':{'useWideViewPort':true}},"
                + "'startUrl':{'defaultUrl':{'url':'https://example.org/start','parameters':[{'key':'t','value':'{payActivityType}'},"
                + "{'key':'c','value':'{countryCode}'}]}},'backButtonConfig':{'functional':'" + back + "'}" + extra + "}").replace('\'', '"');
        screen = Robolectric.buildActivity(SimpleWebViewActivity.class, new Intent(app, SimpleWebViewActivity.class)
                .putExtra("config", config).putExtra("installInfo", "{\"info\":{},\"method\":\"appsflyer\",\"status\":\"Organic\"}")
                .putExtra("messagingToken", "token").putExtra("advertisingId", "ad").putExtra("countryCode", "DE")).setup();
        web = ((SimpleWebView) screen.get().findViewById(R.id.simpleWebView)).webView;
        return screen.get();
    }

    /** What the WebView reports while it navigates to each url. */
    private void visit(String... urls) throws InterruptedException {
        for (String url : urls) {
            shadowOf(web).pushEntryToHistory(url);
            WebViewClient client = shadowOf(web).getWebViewClient();
            client.doUpdateVisitedHistory(web, url, false);
            Thread.sleep(2); // log entries are keyed by device id and millisecond
            client.onPageFinished(web, url);
            Thread.sleep(2);
        }
    }

    private String loaded() {
        return shadowOf(web).getLastLoadedUrl();
    }

    private List<String> logs() {
        String device = new IdProvider(store).getDeviceId();
        List<String> messages = new ArrayList<>();
        for (Object log : ((Map<?, ?>) FirebaseDatabase.getInstance().getReference().child("logs").getValue()).values())
            if (device.equals(((Log) log).userId)) messages.add(((Log) log).data.message);
        return messages;
    }

    /** A callback, with its event, named after each name. */
    private static String callbacks(String... names) {
        List<String> callbacks = new ArrayList<>(), events = new ArrayList<>();
        for (String name : names) {
            callbacks.add("{'name':'" + name + "','eventName':'" + name + "'}");
            events.add("{'name':'" + name + "'}");
        }
        return ",'callbacks':[" + String.join(",", callbacks) + "],'events':[" + String.join(",", events) + "]";
    }

    private void assertEvents(boolean fired, String... names) {
        for (String name : names) {
            assertEquals(name, fired, store.contains("EVENT_PATH/" + name));
            assertEquals(name, fired, logs().contains("event: " + name));
        }
    }

    @Test
    public void loadsTheBuiltStartUrl() {
        open("navigate", "");
        Uri uri = Uri.parse(loaded());
        assertEquals("example.org", uri.getHost());
        assertEquals("simplewebview", uri.getQueryParameter("t"));
        assertEquals("DE", uri.getQueryParameter("c"));
        assertTrue(web.getSettings().getUseWideViewPort());
    }

    @Test
    public void reopensCachedPagesAndStoresTheLastUrls() throws Exception {
        store.put("WEB_VIEW_LAST_URLS", new String[]{"https://a.test/1", "https://a.test/2"});
        open("navigate", ",'historyConfig':{'cache':true}");
        assertEquals("https://a.test/2", loaded());
        visit("https://a.test/2", "https://a.test/3");
        assertArrayEquals(new String[]{"https://a.test/1", "https://a.test/2", "https://a.test/3"},
                store.get("WEB_VIEW_LAST_URLS", String[].class));
    }

    @Test
    public void clearHistoryTriggersClearOnceEach() throws Exception {
        SimpleWebViewActivity activity = open("navigate", ",'historyConfig':{'cache':false,'clearHistoryTriggers':['/pay','/done']}");
        visit("https://x.test/1", "https://x.test/pay");
        assertFalse(activity.canGoBack());
        visit("https://x.test/2", "https://x.test/pay");
        assertTrue(activity.canGoBack());
        visit("https://x.test/done");
        assertFalse(activity.canGoBack());
    }

    @Test
    public void keyboardConfigSetsTheSoftInputMode() {
        SimpleWebViewActivity activity = open("navigate", ",'keyboardConfig':{'defaultKeyboard':'keyboardResizeContent'}");
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
                activity.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST);
    }

    @Test
    public void backGoesThroughWebViewHistoryThenOwnStackThenCloses() throws Exception {
        store.put("WEB_VIEW_LAST_URLS", new String[]{"https://a.test/1", "https://a.test/2"});
        SimpleWebViewActivity activity = open("navigate", ",'historyConfig':{'cache':true}");
        visit("https://a.test/2", "https://a.test/3");
        activity.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        activity.onBackPressed();
        assertEquals("https://a.test/1", loaded());
        visit("https://a.test/1");
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageRestoredFromOwnStackClearsTheHistoryOnlyOnce() throws Exception {
        store.put("WEB_VIEW_LAST_URLS", new String[]{"https://a.test/1", "https://a.test/2"});
        SimpleWebViewActivity activity = open("navigate", ",'historyConfig':{'cache':true}");
        visit("https://a.test/2");
        activity.onBackPressed();
        visit("https://a.test/1", "https://a.test/3", "https://a.test/1");
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(1, shadowOf(web).getGoBackInvocations());
    }

    @Test
    public void everyWebViewTriggerFiresItsCallback() throws Exception {
        open("navigate", callbacks("address", "host", "wrongDirect", "direct", "query", "subDirect", "regularDirect", "title", "sub")
                + ",'redirects':[{'name':'r','superUrl':{'defaultUrl':{'url':'https://redirect.test/','parameters':[{'key':'p','value':'{payActivityType}'}]}}}]"
                + ",'webViewTriggers':{'addresses':[{'address':'https://addr.test/exact','callbackName':'address'}],"
                + "'hosts':[{'host':'host.test','callbackName':'host'}],"
                + "'wrongDirects':[{'oldHost':'wd1.test','newHost':'wd2.test','oldGetKeyParam':'k','callbackName':'wrongDirect'}],"
                + "'directs':[{'oldHost':'d1.test','newHost':'d2.test','callbackName':'direct'}],"
                + "'queries':[{'parameters':[{'key':'q','value':'1'}],'callbackName':'query'}],"
                + "'subDirects':[{'oldSubAddress':'sd-old','newSubAddress':'sd-new','callbackName':'subDirect'}],"
                + "'regularDirects':[{'oldRegular':'.*rd1$','newRegular':'.*rd2$','callbackName':'regularDirect'}],"
                + "'titles':[{'title':'https://title.test/','callbackName':'title'}],"
                + "'subAddresses':[{'subAddress':'/sub/','callbackName':'sub','redirectName':'r','openWhitepageStatus':true,'openKeyboardStatus':true}]}");
        visit("https://addr.test/exact", "https://host.test/", "https://wd1.test/?k=", "https://wd2.test/", "https://d1.test/",
                "https://d2.test/", "https://x.test/?q=1", "https://x.test/sd-old", "https://x.test/sd-new", "https://x.test/rd1",
                "https://x.test/rd2", "https://title.test/");
        assertEvents(true, "address", "host", "wrongDirect", "direct", "query", "subDirect", "regularDirect", "title");
        assertEvents(false, "sub");
        visit("https://x.test/sub/");
        assertEvents(true, "sub");
        assertEquals("https://redirect.test/?p=simplewebview", loaded());
        Intent whitepage = shadowOf(app).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), whitepage.getComponent().getClassName());
        assertTrue(whitepage.getBooleanExtra("whitepage", false));
        assertTrue(shadowOf((InputMethodManager) app.getSystemService(InputMethodManager.class)).isSoftInputVisible());
    }

    @Test
    public void triggersFireOnlyOnTheirMatch() throws Exception {
        open("navigate", callbacks("address", "wrongDirect", "query", "regularDirect")
                + ",'webViewTriggers':{'addresses':[{'address':'https://addr.test/exact','callbackName':'address'}],"
                + "'wrongDirects':[{'oldHost':'wd1.test','newHost':'wd2.test','oldGetKeyParam':'k','callbackName':'wrongDirect'}],"
                + "'queries':[{'parameters':[{'key':'q','value':'1'},{'key':'r','value':'2'}],'callbackName':'query'}],"
                + "'regularDirects':[{'oldRegular':'[','newRegular':'.*','callbackName':'broken'},"
                + "{'oldRegular':'.*rd1$','newRegular':'.*rd2.*','callbackName':'regularDirect'}]}");
        visit("https://addr.test/exact/", "https://wd1.test/?j=1", "https://wd2.test/", "https://x.test/?q=1&r=3", "about:blank", "https://x.test/rd1");
        assertEvents(false, "address", "wrongDirect", "query", "regularDirect");
        visit("https://x.test/rd2?q=1&r=2");
        assertEvents(true, "query", "regularDirect");
    }

    @Test
    public void applicationTriggersFireAndFirstTimeOnesOnlyOnce() {
        String[] every = {"Open", "Pause", "Resume", "Close", "Destroy"}, first = new String[5];
        List<String> triggers = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            first[i] = "First" + every[i];
            store.put("FIRST_" + every[i].toUpperCase() + "_PATH", ""); // as the start does on the first start
            triggers.add("'on" + every[i] + "':{'callbackName':'" + every[i] + "'},'on" + first[i] + "':{'callbackName':'" + first[i] + "'}");
        }
        String config = callbacks((String.join(",", every) + "," + String.join(",", first)).split(","))
                + ",'applicationTriggers':{" + String.join(",", triggers) + "}";
        SharedPreferences prefs = app.getSharedPreferences("SHARED_PREFERENCES", 0);
        for (int run = 0; run < 2; run++) {
            for (String key : prefs.getAll().keySet()) if (key.startsWith("EVENT_PATH/")) prefs.edit().remove(key).commit();
            SimpleWebViewActivity activity = open("close", config);
            screen.pause().resume();
            activity.onBackPressed();
            screen.pause().stop().destroy();
            for (String name : every) assertTrue(name, store.contains("EVENT_PATH/" + name));
            for (String name : first) assertEquals(name, run == 0, store.contains("EVENT_PATH/" + name));
        }
    }

    @Test
    public void tracksUrlsTitlesAndLifecycle() throws Exception {
        open("navigate", "");
        visit("https://track.test/1");
        screen.pause();
        Thread.sleep(2);
        screen.resume();
        Thread.sleep(2);
        screen.pause().stop().destroy();
        assertTrue(logs().containsAll(Arrays.asList("url: https://track.test/1", "title: https://track.test/1",
                "log: SimpleWebViewView.onCreate", "log: SimpleWebViewView.onPause", "log: SimpleWebViewView.onResume",
                "log: SimpleWebViewView.onDestroy")));
    }

    @Test
    public void tracksOnlyChanges() throws Exception {
        open("navigate", "");
        visit("https://track.test/1", "https://track.test/1");
        assertEquals(1, Collections.frequency(logs(), "url: https://track.test/1"));
        assertEquals(1, Collections.frequency(logs(), "title: https://track.test/1"));
        assertFalse(logs().contains("log: SimpleWebViewView.onResume")); // the resume that follows create
    }
}
